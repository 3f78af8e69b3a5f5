/*
 * Output DTO carrying one string flag. Going by its memo, "0" means not a target user and "1"
 * means a target user. encode puts that value at the root of a fresh bean, keyed by the ParamDesc
 * path.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SSmsRightJudgeIsGprsCmdOutDTO extends CommonOutDTO {
    @ParamDesc(path = "GPRS_FALG", desc = "是否可订购多上多奖资费目标用户", cons = ConsType.CT001, type = "string", len = "1", memo = "0：不是目标用户   1：是目标用户")
    private String gprsFlas;

    @Override
    public MBean encode() {
        // A new empty bean is used instead of super.encode(), so the result holds gprsFlas alone
        // and nothing from the superclass.
        MBean child = new MBean();

        child.setRoot(getPathByProperName("gprsFlas"), this.gprsFlas);

        return child;
    }

    /**
     * @return the gprsFlas
     */
    public String getGprsFlas() {
        return gprsFlas;
    }

    /**
     * @param gprsFlas
     *            the gprsFlas to set
     */
    public void setGprsFlas(String gprsFlas) {
        this.gprsFlas = gprsFlas;
    }
}

/*
 * Output carrying a single optional note text under OUT_NOTE.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增值税作废或冲红确认出参
 */
public class S8248PrintedCfmOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = -7014329082252761088L;

    /**
     * 输出提示信息
     */
    @JSONField(name = "OUT_NOTE")
    @ParamDesc(path = "OUT_NOTE", cons = ConsType.QUES, type = "String", len = "100", desc = "输出提示信息", memo = "略")
    private String outNote;

    public String getOutNote() {
        return outNote;
    }

    public void setOutNote(String outNote) {
        this.outNote = outNote;
    }

    @Override
    public MBean encode() {
        // This builds a fresh MBean instead of extending super.encode(), so the reply holds only
        // the note. A null outNote is passed to setRoot as it is.
        MBean result = new MBean();

        result.setRoot(getPathByProperName("outNote"), outNote);

        return result;
    }
}

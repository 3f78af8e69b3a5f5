/*
 * Response carrying a list of GprsChangeRecdEntity operation records; encode() adds the list to
 * the bean from CommonOutDTO.encode() and logs the result.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.query.GprsChangeRecdEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8509OperRecdOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = -6395318669641105500L;
    @ParamDesc(path = "OPER_RECD_LIST", cons = ConsType.QUES, type = "compx", len = "", desc = "操作记录列表", memo = "")
    private List<GprsChangeRecdEntity> operRecdList;
    @Override
    public MBean encode() {
        MBean result=super.encode();
        // The list is placed exactly as the caller set it, so if setOperRecdList was never called,
        // a null value goes under its path.
        result.setRoot(getPathByProperName("operRecdList"),operRecdList);
        log.info(result.toString());
        return result;
    }
    public List<GprsChangeRecdEntity> getOperRecdList() {
        return operRecdList;
    }
    public void setOperRecdList(List<GprsChangeRecdEntity> operRecdList) {
        this.operRecdList = operRecdList;
    }
}

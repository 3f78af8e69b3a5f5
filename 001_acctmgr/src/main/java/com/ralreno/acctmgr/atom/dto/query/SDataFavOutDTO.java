/*
 * Response reporting an operation result code and a numeric operation serial number, both placed
 * under BUSI_INFO paths; encode() adds them to the parent's bean without logging.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SDataFavOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 1L;
    @ParamDesc(path = "BUSI_INFO.OPEN_RESULT", cons = ConsType.QUES, type = "String", len = "2", desc = "操作结果", memo = "略")
    private String openResult;
    /**
     * Unlike the String serial numbers in the agent responses, this one is a primitive long, so an
     * unset value is encoded as 0 rather than null.
     */
    @ParamDesc(path = "BUSI_INFO.LOGIN_ACCEPT", cons = ConsType.QUES, type = "long", len = "20", desc = "操作流水", memo = "略")
    private long loginAccept;

    @Override
    public MBean encode() {
        MBean result=super.encode();
        result.setRoot(getPathByProperName("openResult"),openResult);
        result.setRoot(getPathByProperName("loginAccept"),loginAccept);
        return result;
    }

    public String getOpenResult() {
        return openResult;
    }

    public void setOpenResult(String openResult) {
        this.openResult = openResult;
    }

    public long getLoginAccept() {
        return loginAccept;
    }

    public void setLoginAccept(long longinAccept) {
        this.loginAccept = longinAccept;
    }
}

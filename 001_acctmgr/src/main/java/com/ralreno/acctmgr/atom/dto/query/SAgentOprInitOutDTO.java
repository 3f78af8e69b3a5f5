/*
 * Response returning a free-text result message and an operation serial number for an agent
 * posting; encode() adds both to the parent's bean without logging, and either one is put as null
 * if its setter was never called.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 代理商业务抛账传递信息InitOutDTO
 */
public class SAgentOprInitOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = -2851545009663589167L;
    //响应报文属性
    @ParamDesc(path = "RETURN_INFO", cons = ConsType.CT001, type = "String", len = "1000", desc = "返回信息", memo = "略")
    private String returnInfo;
    /**
     * The serial number is stored as a String, so callers pass it as text.
     */
    @ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, type = "long", len = "18", desc = "操作流水", memo = "略")
    private String loginAccept;
    @Override
    public MBean encode() {
        MBean result = super.encode();
        result.setRoot(getPathByProperName("returnInfo"),returnInfo);
        result.setRoot(getPathByProperName("loginAccept"),loginAccept);
        return result;
    }
    public String getReturnInfo() {
        return returnInfo;
    }
    public void setReturnInfo(String returnInfo) {
        this.returnInfo = returnInfo;
    }
    public String getLoginAccept() {
        return loginAccept;
    }
    public void setLoginAccept(String loginAccept) {
        this.loginAccept = loginAccept;
    }
}

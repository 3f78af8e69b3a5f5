package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Reply code and text of the group unified pay. init sets the code to "0000", which every check
 * leaves alone when it passes.
 */
public class RspEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "RSP_CODE")
    @ParamDesc(path = "RSP_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "应答代码", memo = "略")
    private String rspCode;

    @JSONField(name = "REP_INFO")
    @ParamDesc(path = "REP_INFO", cons = ConsType.QUES, type = "String", len = "20", desc = "应答描述", memo = "略")
    private String repInfo;

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRepInfo() {
        return repInfo;
    }

    public void setRepInfo(String repInfo) {
        this.repInfo = repInfo;
    }

    /**
     * Starts the reply as a success: code "0000" and an empty text.
     */
    public void init() {
        this.rspCode = "0000";
        this.repInfo = "";
    }

    @Override
    public String toString() {
        return "RspEntity [rspCode=" + rspCode
                + ", repInfo=" + repInfo + "]";
    }
}

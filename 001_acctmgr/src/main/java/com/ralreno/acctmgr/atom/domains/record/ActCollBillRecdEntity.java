/*
 * Exposes a return code and a back flag as a serializable bean keyed RETURN_CODE and BACK_FLAG,
 * with getters and setters that only store and return.
 */
package com.ralreno.acctmgr.atom.domains.record;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One row of act_collbill_recd. Record.saveCollbillRecd fills a null return code and back flag.
 */
public class ActCollBillRecdEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both fields are strings that start null. This class assigns no defaults, and its setters
     * accept null.
     */
    @JSONField(name = "RETURN_CODE")
    @ParamDesc(path = "RETURN_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "返回代码", memo = "略")
    private String returnCode;

    @JSONField(name = "BACK_FLAG")
    @ParamDesc(path = "BACK_FLAG", cons = ConsType.QUES, type = "String", len = "20", desc = "回退标志", memo = "略")
    private String backFlag;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getBackFlag() {
        return backFlag;
    }

    public void setBackFlag(String backFlag) {
        this.backFlag = backFlag;
    }
}

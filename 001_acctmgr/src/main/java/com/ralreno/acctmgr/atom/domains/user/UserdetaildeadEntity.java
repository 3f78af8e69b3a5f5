/*
 * Carries the status time of a cancelled user as a single string, serialized by fastjson under
 * RUN_TIME.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Status details of a cancelled user.
 */
public class UserdetaildeadEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Status time kept as text; null until set, and its format is not checked.
     */
    @JSONField(name = "RUN_TIME")
    @ParamDesc(path = "RUN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "状态时间", memo = "略")
    private String runTime;

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }
}

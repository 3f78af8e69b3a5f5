/*
 * Wraps a single expiry time for a user, stored as a string under the JSON key EXPIRE_TIME.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The expiry time of a user.
 */
public class UserExpireEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as text rather than a date type, so any format passes through unparsed; null until set.
     */
    @JSONField(name = "EXPIRE_TIME")
    @ParamDesc(path = "EXPIRE_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "有效期", memo = "略")
    private String expireTime;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}

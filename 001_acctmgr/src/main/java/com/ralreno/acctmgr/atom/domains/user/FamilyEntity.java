package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One member of a family group. S8000FamilyQueryOutDTO binds reply entries to it, so the JSON names
 * are the reply keys.
 */
public class FamilyEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}

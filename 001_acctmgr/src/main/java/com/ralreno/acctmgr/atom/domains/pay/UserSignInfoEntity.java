/*
 * Holds one signing record as ten mutable fields bound by fastjson to upper-case JSON keys. A new
 * record can be built from an existing one with the copy constructor and then changed through the
 * setters. Getters and setters store and return values unchanged, and nothing here validates
 * signFlag, busiType or the serials.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

/**
 * One signing of a user to a pay business (bank or Alipay auto-pay). The copy constructor takes
 * every field of another signing.
 */
public class UserSignInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
    private long idNo;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    @JSONField(name = "BUSI_TYPE")
    @ParamDesc(path = "BUSI_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "签约业务类型", memo = "略")
    private String busiType;

    @JSONField(name = "SIGN_SN")
    @ParamDesc(path = "SIGN_SN", cons = ConsType.QUES, type = "String", len = "20", desc = "签约流水", memo = "略")
    private String signSn;

    @JSONField(name = "SIGN_TIME")
    @ParamDesc(path = "SIGN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "签约时间", memo = "略")
    private String signTime;

    /**
     * A list of FieldEntity elements, null until set. The getter hands back this same list, so a
     * caller that adds to it changes the record.
     */
    @JSONField(name = "SIGN_FIELD_LIST")
    @ParamDesc(path = "SIGN_FIELD_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "签约属性列表", memo = "略")
    private List<FieldEntity> signFieldList;

    @JSONField(name = "SIGN_FLAG")
    @ParamDesc(path = "SIGN_FLAG", cons = ConsType.QUES, type = "String", len = "20", desc = "签约标志", memo = "略")
    private String signFlag;

    /**
     * loginAccept is a primitive long that reads 0 until set, while signSn beside it is a String.
     */
    @JSONField(name = "LOGIN_ACCEPT")
    @ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.QUES, type = "long", len = "14", desc = "操作流水", memo = "略")
    private long loginAccept;

    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "操作时间", memo = "略")
    private String opTime;

    /**
     * Declaring the copy constructor removes Java's implicit no-argument constructor, so this one
     * is written out; code that creates an empty record and fills it through setters depends on
     * it.
     */
    public UserSignInfoEntity() {
    }

    /**
     * Copies every field of another signing; the list of sign fields is shared, not copied.
     */
    public UserSignInfoEntity(UserSignInfoEntity other) {
        // A null other throws NullPointerException at this first field read.
        this.idNo = other.idNo;
        this.phoneNo = other.phoneNo;
        this.busiType = other.busiType;
        this.signSn = other.signSn;
        this.signTime = other.signTime;
        // Only this reference can tie the two objects together. The Strings copied around it need
        // no deeper copy because Strings are immutable, and the primitives are copied by value.
        this.signFieldList = other.signFieldList;
        this.signFlag = other.signFlag;
        this.loginAccept = other.loginAccept;
        this.loginNo = other.loginNo;
        this.opTime = other.opTime;
    }

    public long getIdNo() {
        return idNo;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getSignSn() {
        return signSn;
    }

    public void setSignSn(String signSn) {
        this.signSn = signSn;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public List<FieldEntity> getSignFieldList() {
        return signFieldList;
    }

    public void setSignFieldList(List<FieldEntity> signFieldList) {
        this.signFieldList = signFieldList;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public long getLoginAccept() {
        return loginAccept;
    }

    public void setLoginAccept(long loginAccept) {
        this.loginAccept = loginAccept;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }
}

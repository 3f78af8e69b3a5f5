/*
 * Transports one operator action as a JSON-bound bean: the action serial and user id, service
 * number, brand, book type and amount, operator login and group, operation code, time as text,
 * date as a long, and a remark. @JSONField sets each upper-case key and @ParamDesc repeats it with
 * a type and length. The accessors do no conversion, so opTime and totalDate are independent
 * values that the filler must keep consistent.
 */
package com.ralreno.acctmgr.atom.domains.record;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One row of bal_loginopr_info: an operation by an operator on a user.
 */
public class LoginOprEntity implements Serializable {

    /**
     * Fixed at 1L so serialized instances stay readable while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * loginSn and idNo are primitive longs, so a missing key leaves 0. That 0 cannot be told apart
     * from a real zero.
     */
    @JSONField(name = "LOGIN_SN")
    @ParamDesc(path = "LOGIN_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "操作流水", memo = "略")
    private long loginSn;

    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
    private long idNo;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    @JSONField(name = "BRAND_ID")
    @ParamDesc(path = "BRAND_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "品牌标识", memo = "略")
    private String brandId;

    @JSONField(name = "PAY_TYPE")
    @ParamDesc(path = "PAY_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "账本类型", memo = "略")
    private String payType;

    /**
     * payFee is a long amount with a declared length of 14. The class does not check its sign, so
     * a negative value passes through unchanged.
     */
    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "金额", memo = "略")
    private long payFee;

    /**
     * loginNo identifies the operator and loginGroup its group. They are stored separately and
     * never validated against each other.
     */
    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    @JSONField(name = "LOGIN_GROUP")
    @ParamDesc(path = "LOGIN_GROUP", cons = ConsType.QUES, type = "String", len = "20", desc = "工号归属", memo = "略")
    private String loginGroup;

    @JSONField(name = "OP_CODE")
    @ParamDesc(path = "OP_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "操作代码", memo = "略")
    private String opCode;

    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "操作时间", memo = "略")
    private String opTime;

    /**
     * totalDate here is a long with a declared length of 14, whereas PayCardEntity stores
     * TOTAL_DATE as an int with length 8. Moving a value from here into that int overflows if it
     * exceeds 2147483647.
     */
    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.QUES, type = "long", len = "14", desc = "操作日期", memo = "略")
    private long totalDate;

    /**
     * remark is free text with a declared length of 20. The class does not truncate longer values,
     * so any length limit is left to the caller or the store.
     */
    @JSONField(name = "REMARK")
    @ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "20", desc = "备注", memo = "略")
    private String remark;

    public long getLoginSn() {
        return loginSn;
    }

    public void setLoginSn(long loginSn) {
        this.loginSn = loginSn;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getLoginGroup() {
        return loginGroup;
    }

    public void setLoginGroup(String loginGroup) {
        this.loginGroup = loginGroup;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public long getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(long totalDate) {
        this.totalDate = totalDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

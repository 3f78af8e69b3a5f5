/*
 * Carries one row of the payment-detail query: account and service number, operator and group,
 * times, payment type and a breakdown of amounts. fastjson reads and writes each field under its
 * JSONField key, and ParamDesc repeats that key with a declared type and length. Every field
 * starts at 0 or "". A row parsed from JSON that lacks some keys therefore yields zero amounts and
 * empty text instead of nulls. The class is Serializable and every field is a plain value.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * <p>Title: 缴费明细查询</p>
 */
public class Pay8107Entity implements Serializable {
    /**
     * The account number is declared up to 18 digits, which fits in a long (at most about 9.2e18,
     * or 19 digits).
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
    private long contractNo = 0;

    @JSONField(name = "EFF_TIME")
    @ParamDesc(path = "EFF_TIME", cons = ConsType.CT001, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String effTime = "";

    /**
     * loginName and loginNo are both described as the operator ID; loginName sits under LOGIN_NAME
     * with length 100 and loginNo under LOGIN_NO with length 50, while opName holds the operator's
     * name.
     */
    @JSONField(name = "LOGIN_NAME")
    @ParamDesc(path = "LOGIN_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "操作工号", memo = "略")
    private String loginName = "";

    @JSONField(name = "LOGIN_GROUP_NAME")
    @ParamDesc(path = "LOGIN_GROUP_NAME", cons = ConsType.CT001, type = "String", len = "50", desc = "工号归属地名称", memo = "略")
    private String loginGroupName = "";

    @JSONField(name = "REMARK")
    @ParamDesc(path = "REMARK", cons = ConsType.CT001, type = "String", len = "256", desc = "备注", memo = "略")
    private String remark = "";

    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.CT001, type = "String", len = "20", desc = "操作时间", memo = "略")
    private String opTime = "";

    @JSONField(name = "PAY_NAME")
    @ParamDesc(path = "PAY_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "缴费类型名称", memo = "略")
    private String payName = "";

    @JSONField(name = "OP_NAME")
    @ParamDesc(path = "OP_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "工号名称", memo = "略")
    private String opName = "";

    /**
     * payMoney, payedDelay, prepayFee, payedOwe and otherFee are described as the payment amount,
     * late fee, balance, arrears paid and other fees. They are primitive longs, so a zero cannot
     * be told apart from an absent key.
     */
    @JSONField(name = "PAY_MONEY")
    @ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费金额", memo = "略")
    private long payMoney = 0;

    /**
     * The payment serial number is a long, so it compares and sorts as a number rather than as
     * text.
     */
    @JSONField(name = "LOGIN_ACCEPT")
    @ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, type = "long", len = "30", desc = "缴费流水", memo = "略")
    private long loginAccept = 0;

    @JSONField(name = "PAYED_DELAY")
    @ParamDesc(path = "PAYED_DELAY", cons = ConsType.CT001, type = "long", len = "20", desc = "滞纳金", memo = "略")
    private long payedDelay = 0;

    @JSONField(name = "PREPAY_FEE")
    @ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "余额", memo = "略")
    private long prepayFee = 0;

    @JSONField(name = "PAYED_OWE")
    @ParamDesc(path = "PAYED_OWE", cons = ConsType.CT001, type = "long", len = "20", desc = "缴欠费", memo = "略")
    private long payedOwe = 0;

    @JSONField(name = "OTHER_FEE")
    @ParamDesc(path = "OTHER_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "其它费用", memo = "略")
    private long otherFee = 0;

    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.CT001, type = "String", len = "50", desc = "操作工号", memo = "略")
    private String loginNo = "";

    /**
     * The JSON key is BAKC_FLAG as written, while the field and accessors say backFlag; only that
     * key fills this operation-type value.
     */
    @JSONField(name = "BAKC_FLAG")
    @ParamDesc(path = "BAKC_FLAG", cons = ConsType.CT001, type = "String", len = "50", desc = "操作类型", memo = "略")
    private String backFlag = "";

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo = "";

    /**
     * The accessors below just read or replace a single field with no checks, so a setter can
     * store null into a String field that otherwise starts as "".
     */
    public String getEffTime() {
        return effTime;
    }

    public void setEffTime(String effTime) {
        this.effTime = effTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginGroupName() {
        return loginGroupName;
    }

    public void setLoginGroupName(String loginGroupName) {
        this.loginGroupName = loginGroupName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public long getLoginAccept() {
        return loginAccept;
    }

    public void setLoginAccept(long loginAccept) {
        this.loginAccept = loginAccept;
    }

    public long getPayedDelay() {
        return payedDelay;
    }

    public void setPayedDelay(long payedDelay) {
        this.payedDelay = payedDelay;
    }

    public long getPrepayFee() {
        return prepayFee;
    }

    public void setPrepayFee(long prepayFee) {
        this.prepayFee = prepayFee;
    }

    public long getPayedOwe() {
        return payedOwe;
    }

    public void setPayedOwe(long payedOwe) {
        this.payedOwe = payedOwe;
    }

    public long getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(long otherFee) {
        this.otherFee = otherFee;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getBackFlag() {
        return backFlag;
    }

    public void setBackFlag(String backFlag) {
        this.backFlag = backFlag;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getContractNo() {
        return contractNo;
    }

    /**
     * Takes a primitive long, so a caller holding a boxed Long must unbox it, and passing a null
     * Long would throw NullPointerException.
     */
    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }
}

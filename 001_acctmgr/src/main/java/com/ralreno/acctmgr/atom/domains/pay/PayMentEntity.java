/*
 * Carries one payment record as twelve mutable fields, each exposed through a getter and setter
 * that store and return the value unchanged. The fastjson names match the upper-case keys used by
 * PayBookEntity and PayUserBaseEntity, so JSON with PAY_SN, CONTRACT_NO and the like binds
 * straight onto these fields. Unlike those two it has no toMap, and it keeps user values (idNo,
 * contractNo, phoneNo) and payment values in one object rather than two maps.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One row of bal_payment_info.
 */
public class PayMentEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费流水", memo = "略")
    private long paySn;

    /**
     * contractNo, idNo and paySn are primitive longs, so a JSON object without these keys leaves
     * them at 0 rather than null.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
    private long idNo;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    /**
     * payFee is a primitive long like the serial numbers. An absent PAY_FEE leaves it 0, so here a
     * zero amount and a missing amount look the same.
     */
    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费金额", memo = "略")
    private long payFee;

    @JSONField(name = "PAY_TYPE")
    @ParamDesc(path = "PAY_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "账本类型", memo = "略")
    private String payType;

    /**
     * Declared with length 20 here against 10 in PayBookEntity; the field itself takes a String of
     * any length.
     */
    @JSONField(name = "PAY_METHOD")
    @ParamDesc(path = "PAY_METHOD", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费方式", memo = "略")
    private String payMethod;

    @JSONField(name = "FUNCTION_NAME")
    @ParamDesc(path = "FUNCTION_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "业务名称", memo = "略")
    private String functionName;

    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    /**
     * opTime is kept as a String, so no date parsing or format check happens here. totalDate and
     * yearMonth beside it are ints set on their own, not derived from it.
     */
    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费时间", memo = "略")
    private String opTime;

    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "缴费日期", memo = "略")
    private int totalDate;

    @JSONField(name = "YEAR_MONTH")
    @ParamDesc(path = "YEAR_MONTH", cons = ConsType.QUES, type = "int", len = "8", desc = "缴费年月", memo = "略")
    private int yearMonth;

    public long getPaySn() {
        return paySn;
    }

    public void setPaySn(long paySn) {
        this.paySn = paySn;
    }

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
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

    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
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

    public int getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(int totalDate) {
        this.totalDate = totalDate;
    }

    public int getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(int yearMonth) {
        this.yearMonth = yearMonth;
    }
}

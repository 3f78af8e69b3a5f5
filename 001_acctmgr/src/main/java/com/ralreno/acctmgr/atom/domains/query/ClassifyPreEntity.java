/*
 * Carries one prepayment book entry as a JSON-bound bean: book type and name, order code, prepaid
 * and transferable amounts as longs, and a validity window as begin and end strings. It also holds
 * the remaining return months, the return day and a sale flag. Each field is bound by @JSONField
 * to an upper-case key and described by @ParamDesc with the same path. The accessors are plain
 * stores with no cross-field checks.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One classified prepayment (by pay type) of an account with its valid period.
 */
public class ClassifyPreEntity implements Serializable {

    /**
     * Fixed at 1L so serialized instances stay compatible while it is unchanged. Changing it
     * rejects existing streams.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "PAY_TYPE")
    @ParamDesc(path = "PAY_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "账本类型", memo = "略")
    private String payType;

    @JSONField(name = "PAY_NAME")
    @ParamDesc(path = "PAY_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "账本名称", memo = "略")
    private String payName;

    @JSONField(name = "ORDER_CODE")
    @ParamDesc(path = "ORDER_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "订单代码", memo = "略")
    private String orderCode;

    /**
     * prepayFee and transFee are independent longs. Nothing here keeps transFee at or below
     * prepayFee, so any such limit rests with whoever fills the object.
     */
    @JSONField(name = "PREPAY_FEE")
    @ParamDesc(path = "PREPAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "预存金额", memo = "略")
    private long prepayFee;

    /**
     * beginDate and endDate are strings with a declared length of 20. No format is enforced here,
     * so ordering or validity checks need parsing by the caller.
     */
    @JSONField(name = "BEGIN_DATE")
    @ParamDesc(path = "BEGIN_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String beginDate;

    @JSONField(name = "END_DATE")
    @ParamDesc(path = "END_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "失效时间", memo = "略")
    private String endDate;

    @JSONField(name = "TRANS_FEE")
    @ParamDesc(path = "TRANS_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "可转金额", memo = "略")
    private long transFee;

    /**
     * transFlag is stored apart from transFee, so a flag and an amount can disagree unless the
     * producer sets both.
     */
    @JSONField(name = "TRANS_FLAG")
    @ParamDesc(path = "TRANS_FLAG", cons = ConsType.QUES, type = "String", len = "20", desc = "可转标志", memo = "略")
    private String transFlag;

    /**
     * leftMonths is an int that stays 0 when LEFT_MONTHS is missing from the JSON. So 0 cannot
     * tell "none left" apart from "not sent".
     */
    @JSONField(name = "LEFT_MONTHS")
    @ParamDesc(path = "LEFT_MONTHS", cons = ConsType.QUES, type = "int", len = "8", desc = "剩余返还月数", memo = "略")
    private int leftMonths;

    @JSONField(name = "RETURN_DAY")
    @ParamDesc(path = "RETURN_DAY", cons = ConsType.QUES, type = "String", len = "20", desc = "返还日", memo = "略")
    private String returnDay;

    /**
     * Per its desc (拆包标志) this is the unbundle flag, kept as free text with no allowed values
     * checked.
     */
    @JSONField(name = "SALE_FLAG")
    @ParamDesc(path = "SALE_FLAG", cons = ConsType.QUES, type = "String", len = "20", desc = "拆包标志", memo = "略")
    private String saleFlag;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public long getPrepayFee() {
        return prepayFee;
    }

    public void setPrepayFee(long prepayFee) {
        this.prepayFee = prepayFee;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getTransFee() {
        return transFee;
    }

    public void setTransFee(long transFee) {
        this.transFee = transFee;
    }

    public String getTransFlag() {
        return transFlag;
    }

    public void setTransFlag(String transFlag) {
        this.transFlag = transFlag;
    }

    public int getLeftMonths() {
        return leftMonths;
    }

    public void setLeftMonths(int leftMonths) {
        this.leftMonths = leftMonths;
    }

    public String getReturnDay() {
        return returnDay;
    }

    public void setReturnDay(String returnDay) {
        this.returnDay = returnDay;
    }

    public String getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(String saleFlag) {
        this.saleFlag = saleFlag;
    }
}

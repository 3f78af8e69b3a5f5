/*
 * Holds the figures shown for a prepaid invoice: the payment date, the cheque number, the printed
 * amount, and the split of the payment between cash and cheque. It also holds the balance, the
 * unbilled fee and the usable balance afterwards. Each is a plain field with a getter and setter,
 * mapped by JSONField name, and no field is computed from another.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The prepaid-invoice display block: payment date, amounts paid in cash and cheque, and the
 * balances after the payment. Amounts are in fen.
 */
public class PreInvoiceDispEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "PAY_DATE")
    @ParamDesc(path = "PAY_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费日期", memo = "略")
    private String payDate;

    /**
     * CHECK_NO is null when unset while CHECK_MONEY defaults to 0, so a record without cheque data
     * shows a null number alongside zero cheque money.
     */
    @JSONField(name = "CHECK_NO")
    @ParamDesc(path = "CHECK_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "支票号码", memo = "略")
    private String checkNo;

    /**
     * PRINT_FEE is kept apart from CASH_MONEY and CHECK_MONEY and nothing sums them; a payment of
     * 3000 cash plus 2000 cheque is not turned into a PRINT_FEE of 5000 here.
     */
    @JSONField(name = "PRINT_FEE")
    @ParamDesc(path = "PRINT_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "打印金额", memo = "略")
    private long printFee;

    @JSONField(name = "BALANCE_FEE")
    @ParamDesc(path = "BALANCE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "话费余额", memo = "略")
    private long balanceFee;

    @JSONField(name = "CASH_MONEY")
    @ParamDesc(path = "CASH_MONEY", cons = ConsType.QUES, type = "long", len = "14", desc = "现金金额", memo = "略")
    private long cashMoney;

    @JSONField(name = "CHECK_MONEY")
    @ParamDesc(path = "CHECK_MONEY", cons = ConsType.QUES, type = "long", len = "14", desc = "支票金额", memo = "略")
    private long checkMoney;

    /**
     * BALANCE_FEE, UNBILL_FEE and REMAIN_FEE are stored separately, and the class does not derive
     * the usable balance from the other two.
     */
    @JSONField(name = "UNBILL_FEE")
    @ParamDesc(path = "UNBILL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "未出帐话费", memo = "略")
    private long unbillFee;

    @JSONField(name = "REMAIN_FEE")
    @ParamDesc(path = "REMAIN_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "当前可用余额", memo = "略")
    private long remainFee;

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public long getPrintFee() {
        return printFee;
    }

    public void setPrintFee(long printFee) {
        this.printFee = printFee;
    }

    public long getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(long balanceFee) {
        this.balanceFee = balanceFee;
    }

    public long getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(long cashMoney) {
        this.cashMoney = cashMoney;
    }

    public long getCheckMoney() {
        return checkMoney;
    }

    public void setCheckMoney(long checkMoney) {
        this.checkMoney = checkMoney;
    }

    public long getUnbillFee() {
        return unbillFee;
    }

    public void setUnbillFee(long unbillFee) {
        this.unbillFee = unbillFee;
    }

    public long getRemainFee() {
        return remainFee;
    }

    public void setRemainFee(long remainFee) {
        this.remainFee = remainFee;
    }
}

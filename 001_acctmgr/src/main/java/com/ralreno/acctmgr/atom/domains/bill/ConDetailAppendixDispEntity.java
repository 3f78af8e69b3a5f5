/*
 * Holds four long amounts keyed LAST_PREPAY, INCOME, OUT_FEE and CUR_BALANCE, plus a list of
 * IncomeBill entries keyed INCOME_LIST, each bound by fastjson and tagged with ParamDesc. With no
 * toString override, printing it shows only the class name and hash code.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.List;

public class ConDetailAppendixDispEntity {
    @JSONField(name = "LAST_PREPAY")
    @ParamDesc(path = "LAST_PREPAY", cons = ConsType.CT001, type = "long", len = "", desc = "本期期初余额", memo = "")
    private long lastPrepay;
    @JSONField(name = "INCOME")
    @ParamDesc(path = "INCOME", cons = ConsType.CT001, type = "long", len = "", desc = "本期收入", memo = "")
    private long income;
    @JSONField(name = "OUT_FEE")
    @ParamDesc(path = "OUT_FEE", cons = ConsType.CT001, type = "long", len = "", desc = "支出费用", memo = "")
    private long outFee;
    /**
     * Stored as set; nothing here derives it from lastPrepay, income and outFee or checks that the
     * four amounts agree, so a caller that changes one must update curBalance itself.
     */
    @JSONField(name = "CUR_BALANCE")
    @ParamDesc(path = "CUR_BALANCE", cons = ConsType.CT001, type = "long", len = "", desc = "本期期末余额", memo = "")
    private long curBalance;
    /**
     * Null until set; the getter returns the same list object the setter received, so changes made
     * through either reference show up in both.
     */
    @JSONField(name="INCOME_LIST")
    @ParamDesc(path = "INCOME_LIST", cons = ConsType.CT001, type = "complex", len = "", desc = "入帐明细列表", memo = "")
    private List<IncomeBill> incomeList;

    public long getLastPrepay() {
        return lastPrepay;
    }

    public void setLastPrepay(long lastPrepay) {
        this.lastPrepay = lastPrepay;
    }

    public long getIncome() {
        return income;
    }

    public void setIncome(long income) {
        this.income = income;
    }

    public long getOutFee() {
        return outFee;
    }

    public void setOutFee(long outFee) {
        this.outFee = outFee;
    }

    public long getCurBalance() {
        return curBalance;
    }

    public void setCurBalance(long curBalance) {
        this.curBalance = curBalance;
    }

    public List<IncomeBill> getIncomeList() {
        return incomeList;
    }

    public void setIncomeList(List<IncomeBill> incomeList) {
        this.incomeList = incomeList;
    }

}

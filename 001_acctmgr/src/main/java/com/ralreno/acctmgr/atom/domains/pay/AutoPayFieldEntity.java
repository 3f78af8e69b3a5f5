/*
 * Holds the auto-pay settings as four plain fields with getters and setters, mapped to JSON by
 * their JSONField names; no value is validated.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The auto-pay settings of a signing: amount, pay day, switch and balance threshold. Amounts are in
 * fen.
 */
public class AutoPayFieldEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * PAY_MONEY is a boxed Long and is null when unset, whereas BALANCE_LIMIT is a primitive long
     * that reads as 0; getPayMoney must be null-checked before unboxing.
     */
    @JSONField(name = "PAY_MONEY")
    @ParamDesc(path = "PAY_MONEY", cons = ConsType.QUES, type = "long", len = "14", desc = "自动缴费金额", memo = "略")
    private Long payMoney;

    /**
     * PAY_DAY and AUTO_FLAG are strings, and they are not parsed or restricted to a set of values
     * here.
     */
    @JSONField(name = "PAY_DAY")
    @ParamDesc(path = "PAY_DAY", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费日", memo = "略")
    private String payDay;

    @JSONField(name = "AUTO_FLAG")
    @ParamDesc(path = "AUTO_FLAG", cons = ConsType.QUES, type = "String", len = "20", desc = "自动缴费开关", memo = "略")
    private String autoFlag;

    @JSONField(name = "BALANCE_LIMIT")
    @ParamDesc(path = "BALANCE_LIMIT", cons = ConsType.QUES, type = "long", len = "14", desc = "余额阈值", memo = "略")
    private long balanceLimit;

    /**
     * Returning Long rather than long lets a caller tell an unset amount from 0.
     */
    public Long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Long payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayDay() {
        return payDay;
    }

    public void setPayDay(String payDay) {
        this.payDay = payDay;
    }

    public String getAutoFlag() {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag) {
        this.autoFlag = autoFlag;
    }

    public long getBalanceLimit() {
        return balanceLimit;
    }

    public void setBalanceLimit(long balanceLimit) {
        this.balanceLimit = balanceLimit;
    }
}

/*
 * Reports one recharge-card payment: the card number, the service number credited, the amount and
 * the operation time. Each is a plain field with a getter and setter, mapped by JSONField name.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One recharge-card payment found by card number.
 */
public class CardQueryOutEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * CARD_SN is a string despite the SN name, so card numbers keep leading zeros and any
     * non-digit characters.
     */
    @JSONField(name = "CARD_SN")
    @ParamDesc(path = "CARD_SN", cons = ConsType.QUES, type = "String", len = "20", desc = "充值卡号", memo = "略")
    private String cardSn;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    /**
     * PAY_MONEY is a primitive long, so an absent amount reads as 0 rather than null.
     */
    @JSONField(name = "PAY_MONEY")
    @ParamDesc(path = "PAY_MONEY", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费金额", memo = "略")
    private long payMoney;

    /**
     * OP_TIME is a string passed through unparsed, so its format is whatever the source supplies.
     */
    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费时间", memo = "略")
    private String opTime;

    public String getCardSn() {
        return cardSn;
    }

    public void setCardSn(String cardSn) {
        this.cardSn = cardSn;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }
}

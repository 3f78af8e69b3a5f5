/*
 * Carries a single recharge card number for a card query. fastjson reads and writes it under the
 * key CARD_SN.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class CardQueryEntity implements Serializable {
    @JSONField(name = "CARD_SN")
    @ParamDesc(path = "CARD_SN", cons = ConsType.CT001, type = "String", len = "40", desc = "充值卡号", memo = "略")
    private String cardSn;      //充值卡号

    @Override
    public String toString() {
        // Prints the Java field name cardSn, not the JSON key.
        return "CardQueryEntity [cardSn=" + cardSn + "]";
    }

    public String getCardSn() {
        return cardSn;
    }

    public void setCardSn(String cardSn) {
        this.cardSn = cardSn;
    }
}

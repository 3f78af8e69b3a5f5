/*
 * Input DTO that reads a single string of pay-card numbers from the request on top of the common
 * fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SQryPayCardInDTO extends CommonInDTO{

    private static final long serialVersionUID = 4772716264454190456L;
    
    /**
     * Going by the memo, cards are separated by '|', so "A|B" holds two card numbers; decode
     * stores the whole string without splitting it.
     */
    @ParamDesc(path = "BUSI_INFO.CARD_NO_STR",cons =ConsType.CT001,type = "String",len="1024", desc = "充值卡序列号串",memo = "卡号和卡号间使用’|’分隔")
    private String cardNoStr;

    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
        // Set through the setter rather than by assigning the field directly, so any logic later
        // added to setCardNoStr also runs on decode.
        this.setCardNoStr(mBean.getStr(getPathByProperName("cardNoStr")));
    }

    public String getCardNoStr() {
        return cardNoStr;
    }

    public void setCardNoStr(String cardNoStr) {
        this.cardNoStr = cardNoStr;
    }
}

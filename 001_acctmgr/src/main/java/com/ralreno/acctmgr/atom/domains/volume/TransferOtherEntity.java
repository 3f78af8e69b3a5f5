/*
 * Describes one target of a data-volume transfer: the other party, that party's user id and the
 * amount to move, all kept as strings. fastjson maps each field to its upper-case JSON key.
 * ParamDesc records each field's path, declared length and description.
 */
package com.ralreno.acctmgr.atom.domains.volume;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

/**
 * 转移对象信息
 */
public class TransferOtherEntity {
    public TransferOtherEntity() {
        super();
    }

    @JSONField(name = "OTHER_PARTY")
    @ParamDesc(path = "OTHER_PARTY", cons = ConsType.CT001, type = "string", len = "15", desc = "转移对象", memo = "")
    private String otherParty;
    @JSONField(name = "USER_ID")
    @ParamDesc(path = "USER_ID", cons = ConsType.CT001, type = "string", len = "15", desc = "转移对象用户ID", memo = "")
    private String userId;
    /**
     * The amount stays a string of up to 18 characters, in KB per its memo, so callers must parse
     * it themselves before doing arithmetic.
     */
    @JSONField(name = "OTHER_VALUE")
    @ParamDesc(path = "OTHER_VALUE", cons = ConsType.CT001, type = "string", len = "18", desc = "转移流量额度", memo = "单位：KB")
    private String otherValue;

    public String getOtherParty() {
        return otherParty;
    }

    public void setOtherParty(String otherParty) {
        this.otherParty = otherParty;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }
}

/*
 * Represents a group member's service number, account number, account name, main offer name and
 * prepaid amount as a JSON-bound bean. Each field is tied by @JSONField to an upper-case key and
 * described by @ParamDesc. The accessors only store and return values.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One account of a group member with its prepayment. bankName holds the account name.
 */
public class GrpFeeEntity implements Serializable {

    /**
     * Pinned to 1L to keep serialized instances compatible while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    /**
     * contractNo is a primitive long, so a missing CONTRACT_NO leaves 0 rather than null. Readers
     * should treat 0 as unset.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    @JSONField(name = "BANK_NAME")
    @ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "账户名称", memo = "略")
    private String bankName;

    @JSONField(name = "OFFER_NAME")
    @ParamDesc(path = "OFFER_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "主资费名称", memo = "略")
    private String offerName;

    /**
     * prepayFee is a long amount with a declared length of 14. It is not checked for sign or range
     * here.
     */
    @JSONField(name = "PREPAY_FEE")
    @ParamDesc(path = "PREPAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "预存金额", memo = "略")
    private long prepayFee;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getOfferName() {
        return offerName;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public long getPrepayFee() {
        return prepayFee;
    }

    public void setPrepayFee(long prepayFee) {
        this.prepayFee = prepayFee;
    }
}

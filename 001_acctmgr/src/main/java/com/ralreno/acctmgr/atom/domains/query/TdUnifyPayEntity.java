/*
 * Binds five values to JSON keys through @JSONField alone, with no @ParamDesc metadata unlike the
 * neighbouring beans: a transfer serial, the receiving phone and account, the transferred amount
 * and the operation time. The accessors are plain stores.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One unify-pay relation of IBalance.getTdTrasfeeInfo: a row of bal_transfee_info_YYYYMM
 * (statement bal_transfee_info.qTdTransFee) as the 8420 reply lists it.
 */
public class TdUnifyPayEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * transSn and transFee are primitive longs, so keys missing from the JSON leave them at 0.
     */
    @JSONField(name = "TRANS_SN")
    private long transSn;

    /**
     * The fields ending in In name the receiving side. phonenoIn is text, while contractnoIn is a
     * long that defaults to 0 when absent.
     */
    @JSONField(name = "PHONENO_IN")
    private String phonenoIn;

    @JSONField(name = "CONTRACTNO_IN")
    private long contractnoIn;

    @JSONField(name = "TRANS_FEE")
    private long transFee;

    /**
     * opTime is a plain string, so no time format is enforced here.
     */
    @JSONField(name = "OP_TIME")
    private String opTime;

    public long getTransSn() {
        return transSn;
    }

    public void setTransSn(long transSn) {
        this.transSn = transSn;
    }

    public String getPhonenoIn() {
        return phonenoIn;
    }

    public void setPhonenoIn(String phonenoIn) {
        this.phonenoIn = phonenoIn;
    }

    public long getContractnoIn() {
        return contractnoIn;
    }

    public void setContractnoIn(long contractnoIn) {
        this.contractnoIn = contractnoIn;
    }

    public long getTransFee() {
        return transFee;
    }

    public void setTransFee(long transFee) {
        this.transFee = transFee;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }
}

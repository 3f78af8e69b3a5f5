/*
 * Holds one transfer record as six mutable fields with plain getters and setters and no logic of
 * its own. Only the receiving side appears, the account and number marked IN; nothing here records
 * where the amount comes from.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One transfer (bal_transfee_info) to another number's account. Amounts are in fen.
 */
public class TransFeeEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "TRANS_SN")
    @ParamDesc(path = "TRANS_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "转账流水", memo = "略")
    private long transSn;

    /**
     * contractnoIn and phonenoIn are set independently, so nothing here keeps the account and the
     * number consistent.
     */
    @JSONField(name = "CONTRACTNO_IN")
    @ParamDesc(path = "CONTRACTNO_IN", cons = ConsType.QUES, type = "long", len = "14", desc = "转入账户", memo = "略")
    private long contractnoIn;

    @JSONField(name = "PHONENO_IN")
    @ParamDesc(path = "PHONENO_IN", cons = ConsType.QUES, type = "String", len = "20", desc = "转入号码", memo = "略")
    private String phonenoIn;

    /**
     * A primitive long with no sign or size check; an absent TRANS_FEE leaves it 0.
     */
    @JSONField(name = "TRANS_FEE")
    @ParamDesc(path = "TRANS_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "转账金额", memo = "略")
    private long transFee;

    /**
     * opTime is a free String while totalDate is an int, and neither is derived from the other.
     */
    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "操作时间", memo = "略")
    private String opTime;

    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "转账日期", memo = "略")
    private int totalDate;

    public long getTransSn() {
        return transSn;
    }

    public void setTransSn(long transSn) {
        this.transSn = transSn;
    }

    public long getContractnoIn() {
        return contractnoIn;
    }

    public void setContractnoIn(long contractnoIn) {
        this.contractnoIn = contractnoIn;
    }

    public String getPhonenoIn() {
        return phonenoIn;
    }

    public void setPhonenoIn(String phonenoIn) {
        this.phonenoIn = phonenoIn;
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

    public int getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(int totalDate) {
        this.totalDate = totalDate;
    }
}

/*
 * Flat record that can describe a virtual group, a member account in it, or one payment on such an
 * account, so a given instance may fill only some of its fields. Group unit id, payment serial and
 * payment fee are primitive longs and read 0 when unset; the other fields are strings and read
 * null. fastjson maps each field to its upper-case JSON key, and the accessors only copy values.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * A virtual group, one of its member accounts, or one payment of such an account.
 */
public class VirtualGrpEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Group (集团) code; it reads 0 when the record was filled only with member or payment data.
     */
    @JSONField(name = "UNIT_ID")
    @ParamDesc(path = "UNIT_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "集团编码", memo = "略")
    private long unitId;

    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "集团名称", memo = "略")
    private String unitName;

    /**
     * Member account number is a string here, unlike the long account numbers in UserDeadEntity,
     * so leading zeros or non-digits pass through as given.
     */
    @JSONField(name = "GRP_CONTRACT_NO")
    @ParamDesc(path = "GRP_CONTRACT_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "成员账户", memo = "略")
    private String grpContractNo;

    @JSONField(name = "GRP_PHONE_NO")
    @ParamDesc(path = "GRP_PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "成员号码", memo = "略")
    private String grpPhoneNo;

    @JSONField(name = "CONTRACT_NAME")
    @ParamDesc(path = "CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "账户名称", memo = "略")
    private String contractName;

    /**
     * Payment serial number; 0 when unset.
     */
    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费流水", memo = "略")
    private long paySn;

    /**
     * Payment amount as a whole long; the unit is not stated in this class, and no fractional part
     * can be stored.
     */
    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费金额", memo = "略")
    private long payFee;

    /**
     * Payment time kept as unparsed text.
     */
    @JSONField(name = "OP_TIME")
    @ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "缴费时间", memo = "略")
    private String opTime;

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getGrpContractNo() {
        return grpContractNo;
    }

    public void setGrpContractNo(String grpContractNo) {
        this.grpContractNo = grpContractNo;
    }

    public String getGrpPhoneNo() {
        return grpPhoneNo;
    }

    public void setGrpPhoneNo(String grpPhoneNo) {
        this.grpPhoneNo = grpPhoneNo;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public long getPaySn() {
        return paySn;
    }

    public void setPaySn(long paySn) {
        this.paySn = paySn;
    }

    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }
}

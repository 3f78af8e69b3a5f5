/*
 * Carries the keys of one invoice request entry (account, user, service number, payment serial and
 * invoice month) as plain fields with getters and setters and no logic. Each field's ParamDesc
 * records its declared type, length and description next to the JSON name.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One entry of an invoice request list (month, user fee or contract). Input DTOs bind each entry
 * map to it through fastjson, so the JSON names are the request keys.
 */
public class InvCondEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The numeric keys are primitives, so an entry that omits CONTRACT_NO, ID_NO, PAY_SN or
     * INV_MON leaves that field at 0 rather than null, and a reader of the getter cannot tell an
     * absent key from an explicit zero.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
    private long idNo;

    /**
     * PHONE_NO is the only reference-typed field here, so it alone stays null when the key is
     * absent.
     */
    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费流水", memo = "略")
    private long paySn;

    @JSONField(name = "INV_MON")
    @ParamDesc(path = "INV_MON", cons = ConsType.QUES, type = "int", len = "8", desc = "发票月份", memo = "略")
    private int invMon;

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public long getIdNo() {
        return idNo;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public long getPaySn() {
        return paySn;
    }

    public void setPaySn(long paySn) {
        this.paySn = paySn;
    }

    public int getInvMon() {
        return invMon;
    }

    public void setInvMon(int invMon) {
        this.invMon = invMon;
    }
}

/*
 * Describes one cancelled user as a flat record: three numeric keys for the user, its account and
 * its customer, plus phone number, opening time and main price name as strings. fastjson uses the
 * upper-case JSON names, so the Java field names never appear in JSON. The getters and setters
 * only copy values, and nothing links or validates the fields.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One cancelled (dead) user.
 */
public class UserDeadEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * User identifier; as a primitive long it reads 0 when never set, so a zero cannot be told
     * apart from a missing value.
     */
    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
    private long idNo;

    /**
     * Account number, with the same 0-when-unset rule as idNo.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    /**
     * Customer identifier, declared length 14 like the other two numeric keys.
     */
    @JSONField(name = "CUST_ID")
    @ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
    private long custId;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    /**
     * Opening time is kept as a string, and no format is parsed or checked here.
     */
    @JSONField(name = "OPEN_TIME")
    @ParamDesc(path = "OPEN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "开户时间", memo = "略")
    private String openTime;

    @JSONField(name = "PROD_NAME")
    @ParamDesc(path = "PROD_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "主资费名称", memo = "略")
    private String prodName;

    public long getIdNo() {
        return idNo;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }
}

/*
 * Holds the block shared by invoice displays: the operator login and name, the operation serial,
 * the business name, the customer name, the service number, the account and a remark. Fastjson
 * maps each field to the upper-case key in its JSONField name. The two numeric fields are
 * primitive longs and the rest are nullable strings, and each getter returns what its setter
 * stored.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The common block of an invoice display: operator, serial, business name, customer and account.
 */
public class BaseInvoiceDispEntity implements Serializable {

    /**
     * A fixed serialVersionUID means Java serialization does not compute one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    /**
     * The operation serial reads 0 when unset, so a display filled before the serial is known
     * carries 0.
     */
    @JSONField(name = "LOGIN_ACCEPT")
    @ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.QUES, type = "long", len = "14", desc = "操作流水", memo = "略")
    private long loginAccept;

    @JSONField(name = "OP_NAME")
    @ParamDesc(path = "OP_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "业务名称", memo = "略")
    private String opName;

    @JSONField(name = "CUST_NAME")
    @ParamDesc(path = "CUST_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "客户名称", memo = "略")
    private String custName;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    /**
     * The account number is a primitive long: it reads 0 when never set, and fastjson still writes
     * it to JSON.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    @JSONField(name = "REMARK")
    @ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "20", desc = "备注", memo = "略")
    private String remark;

    /**
     * loginName holds the issuer's name and is kept apart from loginNo, so setting one does not
     * fill the other.
     */
    @JSONField(name = "LOGIN_NAME")
    @ParamDesc(path = "LOGIN_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "开票人", memo = "略")
    private String loginName;

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public long getLoginAccept() {
        return loginAccept;
    }

    public void setLoginAccept(long loginAccept) {
        this.loginAccept = loginAccept;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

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

    /**
     * The remark is free text, and there is no length check here.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}

/*
 * Carries one account row for VAT special-invoice work. It holds the account number and name with
 * a service number under the account, the customer and group identifiers, and the taxpayer's name,
 * identification number, address, phone, bank and bank account. All are independent fields with
 * getters and setters, mapped to JSON by their JSONField names, and nothing is checked or derived.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One account of a taxpayer that may receive a VAT special invoice, with the taxpayer's details
 * repeated on each row.
 */
public class TaxAcctInfo implements Serializable {

    /**
     * The UID is fixed, so Java serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * CONTRACT_NO is a boxed Long, so it is null when unset and getContractNo can return null;
     * unboxing that into a long without a check throws NullPointerException.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private Long contractNo;

    @JSONField(name = "CONTRACT_NAME")
    @ParamDesc(path = "CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "账户名称", memo = "略")
    private String contractName;

    /**
     * CON_PHONE_NO is the service number under the account, while PHONE_NO further down is the
     * taxpayer's phone per its description; the Java names alone do not make that difference
     * plain.
     */
    @JSONField(name = "CON_PHONE_NO")
    @ParamDesc(path = "CON_PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "账户下服务号码", memo = "略")
    private String conPhoneNo;

    /**
     * CUST_ID and UNIT_ID are primitive longs, so unlike CONTRACT_NO an absent value reads as 0
     * rather than null.
     */
    @JSONField(name = "CUST_ID")
    @ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
    private long custId;

    @JSONField(name = "UNIT_ID")
    @ParamDesc(path = "UNIT_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "集团编码", memo = "略")
    private long unitId;

    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "纳税人名称", memo = "略")
    private String unitName;

    /**
     * TAX_PAYER_ID is a string, so identification numbers with letters or leading zeros are kept
     * intact.
     */
    @JSONField(name = "TAX_PAYER_ID")
    @ParamDesc(path = "TAX_PAYER_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "纳税人识别号", memo = "略")
    private String taxPayerId;

    @JSONField(name = "ADDRESS")
    @ParamDesc(path = "ADDRESS", cons = ConsType.QUES, type = "String", len = "20", desc = "地址", memo = "略")
    private String address;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "电话", memo = "略")
    private String phoneNo;

    @JSONField(name = "BANK_NAME")
    @ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "开户银行", memo = "略")
    private String bankName;

    @JSONField(name = "BANK_ACCOUNT")
    @ParamDesc(path = "BANK_ACCOUNT", cons = ConsType.QUES, type = "String", len = "20", desc = "银行账号", memo = "略")
    private String bankAccount;

    /**
     * setContractNo takes a Long, so a primitive argument is autoboxed and passing null clears the
     * value.
     */
    public Long getContractNo() {
        return contractNo;
    }

    public void setContractNo(Long contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getConPhoneNo() {
        return conPhoneNo;
    }

    public void setConPhoneNo(String conPhoneNo) {
        this.conPhoneNo = conPhoneNo;
    }

    public long getCustId() {
        return custId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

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

    public String getTaxPayerId() {
        return taxPayerId;
    }

    public void setTaxPayerId(String taxPayerId) {
        this.taxPayerId = taxPayerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}

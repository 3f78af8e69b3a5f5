/*
 * Holds one collection account line for a collection invoice. It carries the bill cycle and its
 * date range, the paying and receiving parties with their accounts and banks, and the collected
 * amount with its long-distance, roaming and other fees. It is a plain bean that fastjson maps to
 * and from JSON by the JSONField names, and InvcCollPrintEntity carries a list of these under
 * INV_FEE_LIST. Nothing here computes or checks a value.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One collection (托收) account line printed on a collection invoice.
 */
public class InvcCollEntity implements Serializable {

    /**
     * The UID is fixed rather than computed, so adding or removing a field does not change it by
     * itself; Java serialization then matches fields by name and leaves missing ones at their
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * BILL_CYCLE is an int while BEGIN_YMD and END_YMD are kept as strings; the class does no
     * parsing, so whatever format the source supplies is passed through as is.
     */
    @JSONField(name = "BILL_CYCLE")
    @ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "账期", memo = "略")
    private int billCycle;

    @JSONField(name = "BEGIN_YMD")
    @ParamDesc(path = "BEGIN_YMD", cons = ConsType.QUES, type = "String", len = "20", desc = "账期开始日期", memo = "略")
    private String beginYmd;

    @JSONField(name = "END_YMD")
    @ParamDesc(path = "END_YMD", cons = ConsType.QUES, type = "String", len = "20", desc = "账期结束日期", memo = "略")
    private String endYmd;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    /**
     * CONTRACT_NO is the only numeric identifier and is a primitive long, so an absent key yields
     * 0.
     */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    @JSONField(name = "BANK_CODE")
    @ParamDesc(path = "BANK_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "银行代码", memo = "略")
    private String bankCode;

    /**
     * PRINT_NO is a string, so leading zeros or letters in a print number survive the round trip
     * through JSON.
     */
    @JSONField(name = "PRINT_NO")
    @ParamDesc(path = "PRINT_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "打印序号", memo = "略")
    private String printNo;

    /**
     * The fields come in payer and payee pairs: by their descriptions CONTRACT_NAME, ACCOUNT_NO
     * and BANK_NAME describe the paying side, and PAYEE_CONTRACT_NAME, PAYEE_ACCOUNT_NO and
     * BANK_NAME_COLL describe the receiving side. The key BANK_NAME_COLL does not follow the
     * PAYEE_ prefix, so match the pairs by description, not by name.
     */
    @JSONField(name = "CONTRACT_NAME")
    @ParamDesc(path = "CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "付款单位名称", memo = "略")
    private String contractName;

    @JSONField(name = "PAYEE_CONTRACT_NAME")
    @ParamDesc(path = "PAYEE_CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "收款单位名称", memo = "略")
    private String payeeContractName;

    @JSONField(name = "ACCOUNT_NO")
    @ParamDesc(path = "ACCOUNT_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "付款账号", memo = "略")
    private String accountNo;

    @JSONField(name = "PAYEE_ACCOUNT_NO")
    @ParamDesc(path = "PAYEE_ACCOUNT_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "收款账号", memo = "略")
    private String payeeAccountNo;

    @JSONField(name = "BANK_NAME")
    @ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "付款银行名称", memo = "略")
    private String bankName;

    @JSONField(name = "BANK_NAME_COLL")
    @ParamDesc(path = "BANK_NAME_COLL", cons = ConsType.QUES, type = "String", len = "20", desc = "收款银行名称", memo = "略")
    private String bankNameColl;

    /**
     * PAY_FEE is the collected total, and the class does not enforce that it equals the sum of
     * LONG_DIS_FEE, ROAM_FEE and OTHER_FEE. All four amounts are primitive longs, so an absent key
     * reads as 0.
     */
    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "托收金额", memo = "略")
    private long payFee;

    @JSONField(name = "LONG_DIS_FEE")
    @ParamDesc(path = "LONG_DIS_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "长途费", memo = "略")
    private long longDisFee;

    @JSONField(name = "OTHER_FEE")
    @ParamDesc(path = "OTHER_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "其他费用", memo = "略")
    private long otherFee;

    @JSONField(name = "ROAM_FEE")
    @ParamDesc(path = "ROAM_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "漫游费", memo = "略")
    private long roamFee;

    /**
     * The accessors only copy values in and out, with no validation or derivation; fastjson reads
     * and writes through them using the JSONField name on the matching field.
     */
    public int getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }

    public String getBeginYmd() {
        return beginYmd;
    }

    public void setBeginYmd(String beginYmd) {
        this.beginYmd = beginYmd;
    }

    public String getEndYmd() {
        return endYmd;
    }

    public void setEndYmd(String endYmd) {
        this.endYmd = endYmd;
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

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getPrintNo() {
        return printNo;
    }

    public void setPrintNo(String printNo) {
        this.printNo = printNo;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getPayeeContractName() {
        return payeeContractName;
    }

    public void setPayeeContractName(String payeeContractName) {
        this.payeeContractName = payeeContractName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getPayeeAccountNo() {
        return payeeAccountNo;
    }

    public void setPayeeAccountNo(String payeeAccountNo) {
        this.payeeAccountNo = payeeAccountNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNameColl() {
        return bankNameColl;
    }

    public void setBankNameColl(String bankNameColl) {
        this.bankNameColl = bankNameColl;
    }

    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }

    public long getLongDisFee() {
        return longDisFee;
    }

    public void setLongDisFee(long longDisFee) {
        this.longDisFee = longDisFee;
    }

    public long getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(long otherFee) {
        this.otherFee = otherFee;
    }

    public long getRoamFee() {
        return roamFee;
    }

    public void setRoamFee(long roamFee) {
        this.roamFee = roamFee;
    }
}

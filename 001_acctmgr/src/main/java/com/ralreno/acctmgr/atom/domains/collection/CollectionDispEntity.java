/*
 * Holds the printable data of one collection slip: the billing cycle and date range, the account
 * and service number, the payer and payee names, accounts and banks, the collected amount with
 * three separate fee items, and the print date. Fastjson reads and writes each field under the
 * upper-case key in its JSONField name. No method computes anything, and each getter returns what
 * its setter stored, so amounts and dates reach callers exactly as the producer set them.
 */
package com.ralreno.acctmgr.atom.domains.collection;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 托收单展示信息。
 */
public class CollectionDispEntity implements Serializable {

	/**
	 * 帐期
	 */
	@JSONField(name = "BILL_CYCLE")
	@ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期", memo = "略")
	private int billCycle;

	/**
	 * 开始日期
	 */
	@JSONField(name = "BEGIN_YMD")
	@ParamDesc(path = "BEGIN_YMD", cons = ConsType.QUES, type = "String", len = "64", desc = "开始日期", memo = "略")
	private String beginYmd;

	/**
	 * 结束日期
	 */
	@JSONField(name = "END_YMD")
	@ParamDesc(path = "END_YMD", cons = ConsType.QUES, type = "String", len = "64", desc = "结束日期", memo = "略")
	private String endYmd;

	/**
	 * 服务号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 帐户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户号码", memo = "略")
	private long contractNo;

	/**
	 * 银行代码
	 */
	@JSONField(name = "BANK_CODE")
	@ParamDesc(path = "BANK_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "银行代码", memo = "略")
	private String bankCode;

	/**
	 * 托收单号
	 */
	@JSONField(name = "PRINT_NO")
	@ParamDesc(path = "PRINT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "托收单号", memo = "略")
	private String printNo;

	/**
	 * 付款人名称
	 */
	@JSONField(name = "CONTRACT_NAME")
	@ParamDesc(path = "CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "付款人名称", memo = "略")
	private String contractName;

	/**
	 * 收款人名称
	 */
	@JSONField(name = "PAYEE_CONTRACT_NAME")
	@ParamDesc(path = "PAYEE_CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "收款人名称", memo = "略")
	private String payeeContractName;

	/**
	 * 付款帐号
	 */
	@JSONField(name = "ACCOUNT_NO")
	@ParamDesc(path = "ACCOUNT_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "付款帐号", memo = "略")
	private String accountNo;

	/**
	 * 收款帐号
	 */
	@JSONField(name = "PAYEE_ACCOUNT_NO")
	@ParamDesc(path = "PAYEE_ACCOUNT_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "收款帐号", memo = "略")
	private String payeeAccountNo;

	/**
	 * 付款银行
	 */
	@JSONField(name = "BANK_NAME")
	@ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "付款银行", memo = "略")
	private String bankName;

	/**
	 * 收款银行
	 */
	@JSONField(name = "PAYEE_BANK_NAME")
	@ParamDesc(path = "PAYEE_BANK_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "收款银行", memo = "略")
	private String payeeBankName;

	/**
	 * 托收金额
	 */
	@JSONField(name = "PAY_FEE")
	@ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "托收金额", memo = "略")
	private long payFee;

	/**
	 * 长途费
	 */
	@JSONField(name = "LONG_DIS_FEE")
	@ParamDesc(path = "LONG_DIS_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "长途费", memo = "略")
	private long longDisFee;

	/**
	 * 其他费
	 */
	@JSONField(name = "OTHER_FEE")
	@ParamDesc(path = "OTHER_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "其他费", memo = "略")
	private long otherFee;

	/**
	 * 漫游费
	 */
	@JSONField(name = "ROAM_FEE")
	@ParamDesc(path = "ROAM_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "漫游费", memo = "略")
	private long roamFee;

	/**
	 * 打印日期
	 */
	@JSONField(name = "PRINT_DATE")
	@ParamDesc(path = "PRINT_DATE", cons = ConsType.QUES, type = "String", len = "64", desc = "打印日期", memo = "略")
	private String printDate;

	/**
	 * Stays 0 until it is set, because int fields default to zero, so a caller cannot tell an
	 * unset cycle from a cycle of 0.
	 */
	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	/**
	 * The dates are plain strings, so no format is checked here. Whatever text the setter received
	 * comes back unchanged, and the getter returns null if the date was never set.
	 */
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

	/**
	 * The account number is a primitive long, so an unset value reads as 0 rather than null, and
	 * fastjson still writes it out.
	 */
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

	/**
	 * The slip number is kept as a String, so leading zeros or non-digit text pass through as
	 * given.
	 */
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

	/**
	 * Payer and payee fields come in pairs: name, account and bank. Each setter changes only its
	 * own side, so filling the payer never fills the payee.
	 */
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

	public String getPayeeBankName() {
		return payeeBankName;
	}

	public void setPayeeBankName(String payeeBankName) {
		this.payeeBankName = payeeBankName;
	}

	/**
	 * The collected amount is stored as given. Nothing here sums the long-distance, other and
	 * roaming fees below into it, so any caller that needs them to agree must set all four
	 * consistently.
	 */
	public long getPayFee() {
		return payFee;
	}

	public void setPayFee(long payFee) {
		this.payFee = payFee;
	}

	/**
	 * Each fee item is a primitive long and reads 0 when unset. A slip with no roaming charge
	 * therefore looks the same as one whose roaming fee was never filled.
	 */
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

	/**
	 * The print date is free text like the other dates. It is null when never set, and by default
	 * fastjson leaves null fields out of its output.
	 */
	public String getPrintDate() {
		return printDate;
	}

	public void setPrintDate(String printDate) {
		this.printDate = printDate;
	}
}

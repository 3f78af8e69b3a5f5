/*
 * Carries a customer's taxpayer record: the customer identifier, taxpayer ID, unit name, address,
 * phone, bank name and bank account. Fastjson maps each field to the upper-case key in its
 * JSONField name. Every text field is nullable and stored as given, while custId is a primitive
 * long.
 */
package com.ralreno.acctmgr.atom.domains.cust;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 纳税人信息。
 */
public class TaxPayerInfo implements Serializable {

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
	private long custId;

	/**
	 * 纳税人识别号
	 */
	@JSONField(name = "TAXPAYER_ID")
	@ParamDesc(path = "TAXPAYER_ID", cons = ConsType.QUES, type = "String", len = "64", desc = "纳税人识别号", memo = "略")
	private String taxpayerId;

	/**
	 * 单位名称
	 */
	@JSONField(name = "UNIT_NAME")
	@ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "单位名称", memo = "略")
	private String unitName;

	/**
	 * 地址
	 */
	@JSONField(name = "ADDRESS")
	@ParamDesc(path = "ADDRESS", cons = ConsType.QUES, type = "String", len = "64", desc = "地址", memo = "略")
	private String address;

	/**
	 * 电话
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "电话", memo = "略")
	private String phoneNo;

	/**
	 * 开户银行
	 */
	@JSONField(name = "BANK_NAME")
	@ParamDesc(path = "BANK_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "开户银行", memo = "略")
	private String bankName;

	/**
	 * 银行帐号
	 */
	@JSONField(name = "BANK_ACCOUNT")
	@ParamDesc(path = "BANK_ACCOUNT", cons = ConsType.QUES, type = "String", len = "64", desc = "银行帐号", memo = "略")
	private String bankAccount;

	/**
	 * Unlike the Long custId in the customer entities, this one cannot be null. An unset value
	 * reads 0, and fastjson serializes it as 0.
	 */
	public long getCustId() {
		return custId;
	}

	public void setCustId(long custId) {
		this.custId = custId;
	}

	/**
	 * The taxpayer ID is text, so its letters and leading zeros survive unchanged.
	 */
	public String getTaxpayerId() {
		return taxpayerId;
	}

	public void setTaxpayerId(String taxpayerId) {
		this.taxpayerId = taxpayerId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * The phone is a String, and nothing here checks its format or length.
	 */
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

	/**
	 * The bank account is kept as text, so all its digits pass through without numeric overflow or
	 * loss of leading zeros.
	 */
	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
}

/*
 * Describes the paying-account relation of a user as a fastjson bean. It carries the account code,
 * bill order, account name, attribute type, payment code with its display name, and effective and
 * expiry times. Each field is read and written under its @JSONField key and described by
 * @ParamDesc. The two long fields read 0 when their keys are missing, and the String fields read
 * null. The payment code and its name are stored separately, so changing one never updates the
 * other.
 */
package com.ralreno.acctmgr.atom.domains.account;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 用户的付费帐户关系。
 */
public class ContractEntity implements Serializable {

	/**
	 * 帐户编码
	 */
	@JSONField(name = "CON")
	@ParamDesc(path = "CON", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户编码", memo = "略")
	private long con;

	/**
	 * 帐单顺序
	 */
	@JSONField(name = "BILL_ORDER")
	@ParamDesc(path = "BILL_ORDER", cons = ConsType.QUES, type = "long", len = "14", desc = "帐单顺序", memo = "略")
	private long billOrder;

	/**
	 * 帐户名称
	 */
	@JSONField(name = "ACCOUNT_NAME")
	@ParamDesc(path = "ACCOUNT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户名称", memo = "略")
	private String accountName;

	/**
	 * 帐户属性类型
	 */
	@JSONField(name = "ATT_TYPE")
	@ParamDesc(path = "ATT_TYPE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户属性类型", memo = "略")
	private String attType;

	/**
	 * 付费方式
	 */
	@JSONField(name = "PAY_CODE")
	@ParamDesc(path = "PAY_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "付费方式", memo = "略")
	private String payCode;

	/**
	 * 付费方式名称
	 */
	@JSONField(name = "PAY_CODE_NAME")
	@ParamDesc(path = "PAY_CODE_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "付费方式名称", memo = "略")
	private String payCodeName;

	/**
	 * 生效时间
	 */
	@JSONField(name = "EFF_DATE")
	@ParamDesc(path = "EFF_DATE", cons = ConsType.QUES, type = "String", len = "64", desc = "生效时间", memo = "略")
	private String effDate;

	/**
	 * 失效时间
	 */
	@JSONField(name = "EXP_DATE")
	@ParamDesc(path = "EXP_DATE", cons = ConsType.QUES, type = "String", len = "64", desc = "失效时间", memo = "略")
	private String expDate;

	/**
	 * Returns the account code that travels under the short key CON, not the CONTRACT_NO key used
	 * by the other account beans.
	 */
	public long getCon() {
		return con;
	}

	public void setCon(long con) {
		this.con = con;
	}

	/**
	 * Returns the bill order from BILL_ORDER. Nothing in this class sorts or compares relations by
	 * it.
	 */
	public long getBillOrder() {
		return billOrder;
	}

	public void setBillOrder(long billOrder) {
		this.billOrder = billOrder;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	/**
	 * The attribute type is a free String; no list of allowed values is checked.
	 */
	public String getAttType() {
		return attType;
	}

	public void setAttType(String attType) {
		this.attType = attType;
	}

	/**
	 * Returns the raw payment code. setPayCode does not refresh payCodeName, so a caller that
	 * changes the code must also set the matching name.
	 */
	public String getPayCode() {
		return payCode;
	}

	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}

	/**
	 * Returns the display name kept alongside payCode under PAY_CODE_NAME.
	 */
	public String getPayCodeName() {
		return payCodeName;
	}

	public void setPayCodeName(String payCodeName) {
		this.payCodeName = payCodeName;
	}

	/**
	 * Effective and expiry times are Strings with no parsing, and no order between them is
	 * enforced.
	 */
	public String getEffDate() {
		return effDate;
	}

	public void setEffDate(String effDate) {
		this.effDate = effDate;
	}

	public String getExpDate() {
		return expDate;
	}

	public void setExpDate(String expDate) {
		this.expDate = expDate;
	}
}

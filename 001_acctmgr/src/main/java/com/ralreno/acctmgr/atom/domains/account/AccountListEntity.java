/*
 * Holds one account row of a user's account-relation list as a mutable bean. fastjson reads and
 * writes each field under the upper-case key in its @JSONField, so Java names and wire names
 * differ; for example, contracttName travels as CONTRACTT_NAME. Every field also has a @ParamDesc
 * whose path equals that key, plus a declared type and length. Identifiers and the four amounts
 * are primitive long, so a key missing from the input leaves 0 rather than null, and that 0 looks
 * the same as a real zero. Dates and names are plain Strings, kept as given with no parsing or
 * format check.
 */
package com.ralreno.acctmgr.atom.domains.account;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 用户帐务关系列表中的一个帐户。
 */
public class AccountListEntity implements Serializable {

	/**
	 * 帐户编码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户编码", memo = "略")
	private long contractNo;

	/**
	 * 帐户名称
	 */
	@JSONField(name = "CONTRACT_NAME")
	@ParamDesc(path = "CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户名称", memo = "略")
	private String contractName;

	/**
	 * 帐户属性类型名称
	 */
	@JSONField(name = "CONTRACTT_NAME")
	@ParamDesc(path = "CONTRACTT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户属性类型名称", memo = "略")
	private String contracttName;

	/**
	 * 用户标识
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
	private long custId;

	/**
	 * 客户名称
	 */
	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "客户名称", memo = "略")
	private String custName;

	/**
	 * 客户名称(模糊)
	 */
	@JSONField(name = "BLUR_CUST_NAME")
	@ParamDesc(path = "BLUR_CUST_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "客户名称(模糊)", memo = "略")
	private String blurCustName;

	/**
	 * 帐户类别
	 */
	@JSONField(name = "ORDER_NAME")
	@ParamDesc(path = "ORDER_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户类别", memo = "略")
	private String orderName;

	/**
	 * 支付类型
	 */
	@JSONField(name = "PAY_NAME")
	@ParamDesc(path = "PAY_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "支付类型", memo = "略")
	private String payName;

	/**
	 * 生效日期
	 */
	@JSONField(name = "EFF_DATE")
	@ParamDesc(path = "EFF_DATE", cons = ConsType.QUES, type = "String", len = "64", desc = "生效日期", memo = "略")
	private String effDate;

	/**
	 * 失效日期
	 */
	@JSONField(name = "EXP_DATE")
	@ParamDesc(path = "EXP_DATE", cons = ConsType.QUES, type = "String", len = "64", desc = "失效日期", memo = "略")
	private String expDate;

	/**
	 * 状态名称
	 */
	@JSONField(name = "STATUS_NAME")
	@ParamDesc(path = "STATUS_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "状态名称", memo = "略")
	private String statusName;

	/**
	 * 离网日期
	 */
	@JSONField(name = "RUN_TIME")
	@ParamDesc(path = "RUN_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "离网日期", memo = "略")
	private String runTime;

	/**
	 * 开户日期
	 */
	@JSONField(name = "OPEN_TIME")
	@ParamDesc(path = "OPEN_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "开户日期", memo = "略")
	private String openTime;

	/**
	 * 预存金额
	 */
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "预存金额", memo = "略")
	private long prepayFee;

	/**
	 * 可用余额
	 */
	@JSONField(name = "REMAIN_FEE")
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "可用余额", memo = "略")
	private long remainFee;

	/**
	 * 未出帐费用
	 */
	@JSONField(name = "UN_BILL_FEE")
	@ParamDesc(path = "UN_BILL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "未出帐费用", memo = "略")
	private long unBillFee;

	/**
	 * 欠费金额
	 */
	@JSONField(name = "OWE_FEE")
	@ParamDesc(path = "OWE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "欠费金额", memo = "略")
	private long oweFee;

	/**
	 * Returns the account code carried under CONTRACT_NO, or 0 if it was never set.
	 */
	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * Returns the attribute-type name stored under CONTRACTT_NAME. The key is spelled with the
	 * same double t as the field.
	 */
	public String getContracttName() {
		return contracttName;
	}

	public void setContracttName(String contracttName) {
		this.contracttName = contracttName;
	}

	/**
	 * Returns the user identifier from ID_NO, or 0 when absent.
	 */
	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	/**
	 * Returns the customer identifier from CUST_ID. It is independent of idNo; nothing here links
	 * a user to a customer.
	 */
	public long getCustId() {
		return custId;
	}

	public void setCustId(long custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * BLUR_CUST_NAME is a separate field from custName, and neither is derived from the other. A
	 * caller that fills only custName leaves this one null.
	 */
	public String getBlurCustName() {
		return blurCustName;
	}

	public void setBlurCustName(String blurCustName) {
		this.blurCustName = blurCustName;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	/**
	 * The effective and expiry dates are separate Strings. No order between them is enforced, so
	 * an expiry earlier than the effective date is stored unchanged.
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

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getRunTime() {
		return runTime;
	}

	public void setRunTime(String runTime) {
		this.runTime = runTime;
	}

	/**
	 * Returns the OPEN_TIME string as stored, with no date conversion.
	 */
	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	/**
	 * prepayFee, remainFee, unBillFee and oweFee are four independent longs. None is computed from
	 * the others here: setting remainFee to 500 leaves oweFee and prepayFee unchanged.
	 */
	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getRemainFee() {
		return remainFee;
	}

	/**
	 * Accepts any long, including negative values. The amount unit is not fixed by this class.
	 */
	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}

	public long getUnBillFee() {
		return unBillFee;
	}

	/**
	 * Stored under UN_BILL_FEE. The balance summary bean uses UNBILL_FEE for a field with the same
	 * description.
	 */
	public void setUnBillFee(long unBillFee) {
		this.unBillFee = unBillFee;
	}

	public long getOweFee() {
		return oweFee;
	}

	/**
	 * Stores the arrears amount as given; no sign or limit check is made.
	 */
	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}
}

/*
 * Describes one line of a batch additional-collection as a fastjson bean. The line carries its
 * batch and operation serials, bill cycle, operator, book type, remark, phone number, account
 * item, amount, deal and balance types, and the account and user ids. Each field is read and
 * written under its @JSONField key and described by @ParamDesc. All numbers are primitive, so a
 * missing key leaves 0. phoneNo, contractNo and idNo are stored side by side; setting the phone
 * number does not look up or fill either id.
 */
package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 批量补收的一行信息。
 */
public class BatchAdjInfoEntity implements Serializable {

	/**
	 * 批次流水
	 */
	@JSONField(name = "BATCH_SN")
	@ParamDesc(path = "BATCH_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "批次流水", memo = "略")
	private long batchSn;

	/**
	 * 操作流水
	 */
	@JSONField(name = "LOGIN_ACCEPT")
	@ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.QUES, type = "long", len = "14", desc = "操作流水", memo = "略")
	private long loginAccept;

	/**
	 * 帐期
	 */
	@JSONField(name = "BILL_CYCLE")
	@ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期", memo = "略")
	private int billCycle;

	/**
	 * 操作工号
	 */
	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "操作工号", memo = "略")
	private String loginNo;

	/**
	 * 帐本类型
	 */
	@JSONField(name = "PAY_TYPE")
	@ParamDesc(path = "PAY_TYPE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐本类型", memo = "略")
	private String payType;

	/**
	 * 备注
	 */
	@JSONField(name = "REMARK")
	@ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "64", desc = "备注", memo = "略")
	private String remark;

	/**
	 * 服务号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 帐目项
	 */
	@JSONField(name = "ACCT_ITEM_CODE")
	@ParamDesc(path = "ACCT_ITEM_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐目项", memo = "略")
	private String acctItemCode;

	/**
	 * 补收金额
	 */
	@JSONField(name = "SHOULD_PAY")
	@ParamDesc(path = "SHOULD_PAY", cons = ConsType.QUES, type = "long", len = "14", desc = "补收金额", memo = "略")
	private long shouldPay;

	/**
	 * 送费类型
	 */
	@JSONField(name = "DEAL_TYPE")
	@ParamDesc(path = "DEAL_TYPE", cons = ConsType.QUES, type = "String", len = "64", desc = "送费类型", memo = "略")
	private String dealType;

	/**
	 * 送费明细
	 */
	@JSONField(name = "BALANCE_TYPE")
	@ParamDesc(path = "BALANCE_TYPE", cons = ConsType.QUES, type = "String", len = "64", desc = "送费明细", memo = "略")
	private String balanceType;

	/**
	 * 帐户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户号码", memo = "略")
	private long contractNo;

	/**
	 * 用户标识
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * The batch serial BATCH_SN and the operation serial LOGIN_ACCEPT are separate longs. This
	 * class neither generates nor links them.
	 */
	public long getBatchSn() {
		return batchSn;
	}

	public void setBatchSn(long batchSn) {
		this.batchSn = batchSn;
	}

	/**
	 * Returns the operation serial from LOGIN_ACCEPT, or 0 when unset.
	 */
	public long getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(long loginAccept) {
		this.loginAccept = loginAccept;
	}

	/**
	 * Returns the bill cycle int, whose declared length is 8.
	 */
	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	/**
	 * Returns the operator id from LOGIN_NO as a String.
	 */
	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	/**
	 * Returns the book type code from PAY_TYPE. It is a free String with no check against a type
	 * list.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The phone number is a String, so leading zeros and any non-digit characters are kept exactly
	 * as given.
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
	 * Returns the account item code from ACCT_ITEM_CODE.
	 */
	public String getAcctItemCode() {
		return acctItemCode;
	}

	public void setAcctItemCode(String acctItemCode) {
		this.acctItemCode = acctItemCode;
	}

	/**
	 * Returns the amount to collect. Any long is accepted, including zero and negatives, and the
	 * unit is not set by this class.
	 */
	public long getShouldPay() {
		return shouldPay;
	}

	public void setShouldPay(long shouldPay) {
		this.shouldPay = shouldPay;
	}

	/**
	 * DEAL_TYPE and BALANCE_TYPE are described as the gift type and its detail. Both are free
	 * Strings that are not checked against each other.
	 */
	public String getDealType() {
		return dealType;
	}

	public void setDealType(String dealType) {
		this.dealType = dealType;
	}

	public String getBalanceType() {
		return balanceType;
	}

	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}

	/**
	 * Returns the account number. It reads 0 when the line gave only a phone number, because
	 * nothing here resolves it.
	 */
	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * Returns the user id from ID_NO, or 0 when unset.
	 */
	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}
}

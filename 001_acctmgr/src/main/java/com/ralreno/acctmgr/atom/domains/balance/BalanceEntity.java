/*
 * Describes one account book's balance as a fastjson bean keyed by @JSONField names. The fields
 * cover the owning account, book type and its name, current and initial balances, three flags each
 * paired with a display name, a validity window, and the book id, payment serial, priority and
 * remark. Codes and names are stored separately, so updating a flag never updates its name. All
 * longs read 0 when their keys are missing. Times and priority are Strings, not parsed values.
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 一个帐本的余额信息。
 */
public class BalanceEntity implements Serializable {

	/**
	 * 帐户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户号码", memo = "略")
	private long contractNo;

	/**
	 * 帐本类型
	 */
	@JSONField(name = "PAY_TYPE")
	@ParamDesc(path = "PAY_TYPE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐本类型", memo = "略")
	private String payType;

	/**
	 * 帐本类型名称
	 */
	@JSONField(name = "PAY_TYPE_NAME")
	@ParamDesc(path = "PAY_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐本类型名称", memo = "略")
	private String payTypeName;

	/**
	 * 当前余额
	 */
	@JSONField(name = "CUR_BALANCE")
	@ParamDesc(path = "CUR_BALANCE", cons = ConsType.QUES, type = "long", len = "14", desc = "当前余额", memo = "略")
	private long curBalance;

	/**
	 * 可退标识
	 */
	@JSONField(name = "BACK_FLAG")
	@ParamDesc(path = "BACK_FLAG", cons = ConsType.QUES, type = "String", len = "64", desc = "可退标识", memo = "略")
	private String backFlag;

	/**
	 * 可退标识名称
	 */
	@JSONField(name = "BACK_FLAG_NAME")
	@ParamDesc(path = "BACK_FLAG_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "可退标识名称", memo = "略")
	private String backFlagName;

	/**
	 * 缴费标识
	 */
	@JSONField(name = "PAY_FLAG")
	@ParamDesc(path = "PAY_FLAG", cons = ConsType.QUES, type = "String", len = "64", desc = "缴费标识", memo = "略")
	private String payFlag;

	/**
	 * 缴费标识名称
	 */
	@JSONField(name = "PAY_FLAG_NAME")
	@ParamDesc(path = "PAY_FLAG_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "缴费标识名称", memo = "略")
	private String payFlagName;

	/**
	 * 专款标识
	 */
	@JSONField(name = "SPECIAL_FLAG")
	@ParamDesc(path = "SPECIAL_FLAG", cons = ConsType.QUES, type = "String", len = "64", desc = "专款标识", memo = "略")
	private String specialFlag;

	/**
	 * 专款标识名称
	 */
	@JSONField(name = "SPECIAL_FLAG_NAME")
	@ParamDesc(path = "SPECIAL_FLAG_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "专款标识名称", memo = "略")
	private String specialFlagName;

	/**
	 * 生效时间
	 */
	@JSONField(name = "BEGIN_TIME")
	@ParamDesc(path = "BEGIN_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "生效时间", memo = "略")
	private String beginTime;

	/**
	 * 失效时间
	 */
	@JSONField(name = "END_TIME")
	@ParamDesc(path = "END_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "失效时间", memo = "略")
	private String endTime;

	/**
	 * 帐本标识
	 */
	@JSONField(name = "BALANCE_ID")
	@ParamDesc(path = "BALANCE_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "帐本标识", memo = "略")
	private long balanceId;

	/**
	 * 初始金额
	 */
	@JSONField(name = "INIT_BALANCE")
	@ParamDesc(path = "INIT_BALANCE", cons = ConsType.QUES, type = "long", len = "14", desc = "初始金额", memo = "略")
	private long initBalance;

	/**
	 * 缴费流水
	 */
	@JSONField(name = "PAY_SN")
	@ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费流水", memo = "略")
	private long paySn;

	/**
	 * 冲销优先级
	 */
	@JSONField(name = "PRIORITY")
	@ParamDesc(path = "PRIORITY", cons = ConsType.QUES, type = "String", len = "64", desc = "冲销优先级", memo = "略")
	private String priority;

	/**
	 * 备注
	 */
	@JSONField(name = "REMARK")
	@ParamDesc(path = "REMARK", cons = ConsType.QUES, type = "String", len = "64", desc = "备注", memo = "略")
	private String remark;

	/**
	 * Returns the owning account number from CONTRACT_NO.
	 */
	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * Returns the book type code. It is held apart from payTypeName, and setting one does not set
	 * the other.
	 */
	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayTypeName() {
		return payTypeName;
	}

	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}

	/**
	 * Returns the current balance. It is independent of initBalance: initial 10000 and current
	 * 2500 are simply two stored numbers, with nothing computed between them.
	 */
	public long getCurBalance() {
		return curBalance;
	}

	public void setCurBalance(long curBalance) {
		this.curBalance = curBalance;
	}

	/**
	 * Returns the refundable flag code. The matching text lives in backFlagName and must be set on
	 * its own.
	 */
	public String getBackFlag() {
		return backFlag;
	}

	public void setBackFlag(String backFlag) {
		this.backFlag = backFlag;
	}

	/**
	 * Returns the display text paired with backFlag.
	 */
	public String getBackFlagName() {
		return backFlagName;
	}

	public void setBackFlagName(String backFlagName) {
		this.backFlagName = backFlagName;
	}

	/**
	 * Returns the payment flag code; payFlagName holds its text separately.
	 */
	public String getPayFlag() {
		return payFlag;
	}

	public void setPayFlag(String payFlag) {
		this.payFlag = payFlag;
	}

	public String getPayFlagName() {
		return payFlagName;
	}

	public void setPayFlagName(String payFlagName) {
		this.payFlagName = payFlagName;
	}

	/**
	 * Returns the special-fund flag code; specialFlagName holds its text separately.
	 */
	public String getSpecialFlag() {
		return specialFlag;
	}

	public void setSpecialFlag(String specialFlag) {
		this.specialFlag = specialFlag;
	}

	public String getSpecialFlagName() {
		return specialFlagName;
	}

	public void setSpecialFlagName(String specialFlagName) {
		this.specialFlagName = specialFlagName;
	}

	/**
	 * Returns the validity start and end as Strings. No order between beginTime and endTime is
	 * enforced.
	 */
	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Returns the book id from BALANCE_ID, or 0 when absent.
	 */
	public long getBalanceId() {
		return balanceId;
	}

	public void setBalanceId(long balanceId) {
		this.balanceId = balanceId;
	}

	/**
	 * Returns the initial amount of the book, stored as given.
	 */
	public long getInitBalance() {
		return initBalance;
	}

	public void setInitBalance(long initBalance) {
		this.initBalance = initBalance;
	}

	/**
	 * Returns the payment serial from PAY_SN, or 0 when unset.
	 */
	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	/**
	 * The write-off priority is a String, so comparing values as text puts "10" before "9".
	 */
	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * Returns the free-text remark under REMARK.
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

/*
 * Describes an automatic-payment signing as a fastjson bean. It holds the pay amount, balance
 * threshold, auto flag, pay day, operator and operation time, each under its @JSONField key. The
 * two amounts are primitive and read 0 when missing. Nothing in this class triggers a payment or
 * compares any balance with balanceLimit; it only carries the values.
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 自动缴费签约信息。
 */
public class SignAutoPayEntity implements Serializable {

	/**
	 * 缴费金额
	 */
	@JSONField(name = "PAY_MONEY")
	@ParamDesc(path = "PAY_MONEY", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费金额", memo = "略")
	private long payMoney;

	/**
	 * 余额阈值
	 */
	@JSONField(name = "BALANCE_LIMIT")
	@ParamDesc(path = "BALANCE_LIMIT", cons = ConsType.QUES, type = "long", len = "14", desc = "余额阈值", memo = "略")
	private long balanceLimit;

	/**
	 * 自动缴费标识
	 */
	@JSONField(name = "AUTO_FLAG")
	@ParamDesc(path = "AUTO_FLAG", cons = ConsType.QUES, type = "String", len = "64", desc = "自动缴费标识", memo = "略")
	private String autoFlag;

	/**
	 * 缴费日
	 */
	@JSONField(name = "PAY_DAY")
	@ParamDesc(path = "PAY_DAY", cons = ConsType.QUES, type = "String", len = "64", desc = "缴费日", memo = "略")
	private String payDay;

	/**
	 * 操作工号
	 */
	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "操作工号", memo = "略")
	private String loginNo;

	/**
	 * 操作时间
	 */
	@JSONField(name = "OP_TIME")
	@ParamDesc(path = "OP_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "操作时间", memo = "略")
	private String opTime;

	/**
	 * Returns the amount to pay from PAY_MONEY. Any long is accepted.
	 */
	public long getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	/**
	 * Returns the threshold from BALANCE_LIMIT. It is stored independently of payMoney; a limit of
	 * 0 is indistinguishable from an unset one.
	 */
	public long getBalanceLimit() {
		return balanceLimit;
	}

	public void setBalanceLimit(long balanceLimit) {
		this.balanceLimit = balanceLimit;
	}

	/**
	 * Returns the auto-pay flag as a free String with no allowed values checked.
	 */
	public String getAutoFlag() {
		return autoFlag;
	}

	public void setAutoFlag(String autoFlag) {
		this.autoFlag = autoFlag;
	}

	/**
	 * The pay day is a String, so a value such as "31" is not checked against month length.
	 */
	public String getPayDay() {
		return payDay;
	}

	public void setPayDay(String payDay) {
		this.payDay = payDay;
	}

	/**
	 * Returns the operator id from LOGIN_NO.
	 */
	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	/**
	 * Returns the operation time as an unparsed String.
	 */
	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}
}

/*
 * Holds one row of a payment query result: operator, serial number, time, district, hall, status,
 * payment method, amount, module, and the amounts offset against arrears and late fees. Strings
 * default to "" and longs to 0, so a row that was never filled in still yields empty values rather
 * than null. Most fields are mapped to upper-case JSON keys with JSONField. The accessors only
 * copy values in and out.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class Pay1500QryEntity {

	@JSONField(name = "LOGIN_NAME")
	@ParamDesc(path = "LOGIN_NAME", cons = ConsType.CT001, type = "String", len = "20", desc = "操作工号名称", memo = "略")
	private String loginName = "";
	
	/**
	 * There is no JSONField here, so fastjson names this key after the getter (loginAccept) rather
	 * than LOGIN_ACCEPT; the same holds for backFlag and delayOut.
	 */
	@ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费流水", memo = "略")
	private long loginAccept = 0;

	@JSONField(name = "OP_TIME")
	@ParamDesc(path = "OP_TIME", cons = ConsType.CT001, type = "String", len = "30", desc = "操作时间", memo = "略")
	private String opTime = "";
	
	@JSONField(name = "TOWN_NAME")
	@ParamDesc(path = "TOWN_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "区县名称", memo = "略")
	private String townName = "";
	
	@JSONField(name = "BUSINESS_NAME")
	@ParamDesc(path = "BUSINESS_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "营业厅", memo = "略")
	private String businessName = "";
	
	/**
	 * ParamDesc describes this as the payment status; it is a free String, and the code gives it
	 * no fixed set of values.
	 */
	@ParamDesc(path = "BACK_FLAG", cons = ConsType.CT001, type = "String", len = "20", desc = "缴费状态", memo = "略")
	private String backFlag = "";
	
	@JSONField(name = "PAY_NAME")
	@ParamDesc(path = "PAY_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "交费方式名称", memo = "略")
	private String payName = "";
	
	/**
	 * Money fields here are whole fen per the memo, so 12.50 yuan is stored as 1250; payOut and
	 * delayOut use the same unit.
	 */
	@JSONField(name = "PAY_MONEY")
	@ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "long", len = "20", desc = "交费金额", memo = "单位：分")
	private long payMoney = 0;
	
	@JSONField(name = "FUNCTION_NAME")
	@ParamDesc(path = "FUNCTION_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "操作模块名称", memo = "略")
	private String functionName = "";
	
	@JSONField(name = "PAY_OUT")
	@ParamDesc(path = "PAY_OUT", cons = ConsType.CT001, type = "long", len = "20", desc = "冲销欠费金额", memo = "单位：分")
	private long payOut = 0;
	
	@ParamDesc(path = "DELAY_OUT", cons = ConsType.CT001, type = "long", len = "20", desc = "冲销滞纳金金额", memo = "单位：分")
	private long delayOut = 0;

	public String getLoginName() {
		return loginName;
	}

	/**
	 * Passing null replaces the "" default, so a reader cannot rely on this field being non-null
	 * once a setter has run; the same applies to every String setter here.
	 */
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public long getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(long loginAccept) {
		this.loginAccept = loginAccept;
	}
	
	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public String getTownName() {
		return townName;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	public String getBackFlag() {
		return backFlag;
	}

	public void setBackFlag(String backFlag) {
		this.backFlag = backFlag;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public long getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public long getPayOut() {
		return payOut;
	}

	public void setPayOut(long payOut) {
		this.payOut = payOut;
	}

	public long getDelayOut() {
		return delayOut;
	}

	public void setDelayOut(long delayOut) {
		this.delayOut = delayOut;
	}
	
	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

}

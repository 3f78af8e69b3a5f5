/*
 * Carries a pay fee, pay name, begin and end times and a function name as one JSON record, with
 * each field bound to an upper-case key by fastjson.
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;

public class BatchpayInfoEntity {
	
	@JSONField(name="PAY_FEE")
	private long payFee;
	
	@JSONField(name="PAY_NAME")
	private String payName;
	
	@JSONField(name="BEGIN_TIME")
	private String beginTime;
	
	@JSONField(name="END_TIME")
	private String endTime;
	
	/**
	 * The JSON key comes from the annotation, not from the field name, so renaming funcName leaves
	 * FUNCTION_NAME unchanged.
	 */
	@JSONField(name="FUNCTION_NAME")
	private String funcName;

	public long getPayFee() {
		return payFee;
	}

	public void setPayFee(long payFee) {
		this.payFee = payFee;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getFuncName() {
		return funcName;
	}

	public void setFuncName(String funcName) {
		this.funcName = funcName;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	
	
}

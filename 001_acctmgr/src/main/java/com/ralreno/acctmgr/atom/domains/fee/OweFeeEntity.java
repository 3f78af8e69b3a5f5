/*
 * Holds the arrears line for one billing cycle: the amount due, discount, amount paid, arrears and
 * late fee, each a primitive long, with the cycle as an int. No member derives one amount from
 * another, so the arrears and late fee are whatever the producer set.
 */
package com.ralreno.acctmgr.atom.domains.fee;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 一个帐期的欠费。
 */
public class OweFeeEntity implements Serializable {

	/**
	 * 帐期
	 */
	@JSONField(name = "BILL_CYCLE")
	@ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期", memo = "略")
	private int billCycle;

	/**
	 * 应收
	 */
	@JSONField(name = "SHOULD_PAY")
	@ParamDesc(path = "SHOULD_PAY", cons = ConsType.QUES, type = "long", len = "14", desc = "应收", memo = "略")
	private long shouldPay;

	/**
	 * 优惠
	 */
	@JSONField(name = "FAVOUR_FEE")
	@ParamDesc(path = "FAVOUR_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "优惠", memo = "略")
	private long favourFee;

	/**
	 * 已缴
	 */
	@JSONField(name = "PAYED_FEE")
	@ParamDesc(path = "PAYED_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "已缴", memo = "略")
	private long payedFee;

	/**
	 * 欠费
	 */
	@JSONField(name = "OWE_FEE")
	@ParamDesc(path = "OWE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "欠费", memo = "略")
	private long oweFee;

	/**
	 * 滞纳金
	 */
	@JSONField(name = "DELAY_FEE")
	@ParamDesc(path = "DELAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "滞纳金", memo = "略")
	private long delayFee;

	/**
	 * The cycle is a primitive int and reads 0 when never set. Its format is not checked here.
	 */
	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	public long getShouldPay() {
		return shouldPay;
	}

	public void setShouldPay(long shouldPay) {
		this.shouldPay = shouldPay;
	}

	public long getFavourFee() {
		return favourFee;
	}

	public void setFavourFee(long favourFee) {
		this.favourFee = favourFee;
	}

	public long getPayedFee() {
		return payedFee;
	}

	public void setPayedFee(long payedFee) {
		this.payedFee = payedFee;
	}

	public long getOweFee() {
		return oweFee;
	}

	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	/**
	 * The late fee is held apart from the arrears field, so a caller that wants both must read
	 * both getters.
	 */
	public long getDelayFee() {
		return delayFee;
	}

	public void setDelayFee(long delayFee) {
		this.delayFee = delayFee;
	}
}

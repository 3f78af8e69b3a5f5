/*
 * Holds one month of a bank-facing bill view: the bill month as an int, the settlement amounts
 * (due, discount, paid from prepayment, newly paid, owed, late fee) and a per-category breakdown
 * of charges. Every amount is a primitive long mapped to its own JSON key. The class neither sums
 * nor cross-checks the amounts, so any relation between the breakdown and SHOULD_PAY, or between
 * the payments and OWE_FEE, holds only if the producer of the data kept it.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 银行帐单展示的一个月。
 */
public class BankBillDispEntity implements Serializable {

	/**
	 * 帐期
	 */
	@JSONField(name = "YEAR_MONTH")
	@ParamDesc(path = "YEAR_MONTH", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期", memo = "略")
	private int yearMonth;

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
	 * 预存划拨
	 */
	@JSONField(name = "PAYED_PREPAY")
	@ParamDesc(path = "PAYED_PREPAY", cons = ConsType.QUES, type = "long", len = "14", desc = "预存划拨", memo = "略")
	private long payedPrepay;

	/**
	 * 新交款
	 */
	@JSONField(name = "PAYED_LATER")
	@ParamDesc(path = "PAYED_LATER", cons = ConsType.QUES, type = "long", len = "14", desc = "新交款", memo = "略")
	private long payedLater;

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
	 * 固定费
	 */
	@JSONField(name = "FIXED_FEE")
	@ParamDesc(path = "FIXED_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "固定费", memo = "略")
	private long fixedFee;

	/**
	 * 语音费
	 */
	@JSONField(name = "VOICE_FEE")
	@ParamDesc(path = "VOICE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "语音费", memo = "略")
	private long voiceFee;

	/**
	 * 视频费
	 */
	@JSONField(name = "VIDEO_FEE")
	@ParamDesc(path = "VIDEO_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "视频费", memo = "略")
	private long videoFee;

	/**
	 * 上网费
	 */
	@JSONField(name = "NET_FEE")
	@ParamDesc(path = "NET_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "上网费", memo = "略")
	private long netFee;

	/**
	 * 短彩信费
	 */
	@JSONField(name = "SMS_FEE")
	@ParamDesc(path = "SMS_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "短彩信费", memo = "略")
	private long smsFee;

	/**
	 * 代收费
	 */
	@JSONField(name = "SP_FEE")
	@ParamDesc(path = "SP_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "代收费", memo = "略")
	private long spFee;

	/**
	 * 集团业务费
	 */
	@JSONField(name = "GROUP_FEE")
	@ParamDesc(path = "GROUP_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "集团业务费", memo = "略")
	private long groupFee;

	/**
	 * 代付费
	 */
	@JSONField(name = "PROXY_FEE")
	@ParamDesc(path = "PROXY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "代付费", memo = "略")
	private long proxyFee;

	/**
	 * 其他费
	 */
	@JSONField(name = "OTHER_FEE")
	@ParamDesc(path = "OTHER_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "其他费", memo = "略")
	private long otherFee;

	/**
	 * Returns 0 when YEAR_MONTH was absent, because the int field is never null; a 0 here cannot
	 * be told apart from a value actually set to zero.
	 */
	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	/**
	 * Returned as stored. For example, with shouldPay 10000, favourFee 2000 and breakdown fields
	 * summing to 9000, nothing here reports the mismatch, so consumers must reconcile the numbers
	 * themselves.
	 */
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

	public long getPayedPrepay() {
		return payedPrepay;
	}

	public void setPayedPrepay(long payedPrepay) {
		this.payedPrepay = payedPrepay;
	}

	public long getPayedLater() {
		return payedLater;
	}

	public void setPayedLater(long payedLater) {
		this.payedLater = payedLater;
	}

	public long getOweFee() {
		return oweFee;
	}

	/**
	 * Any value is accepted, including negatives; the setter does not recompute it from the due,
	 * discount and paid fields.
	 */
	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	public long getDelayFee() {
		return delayFee;
	}

	/**
	 * Kept apart from OWE_FEE; this class does not decide whether the owed amount already includes
	 * this fee.
	 */
	public void setDelayFee(long delayFee) {
		this.delayFee = delayFee;
	}

	public long getFixedFee() {
		return fixedFee;
	}

	public void setFixedFee(long fixedFee) {
		this.fixedFee = fixedFee;
	}

	public long getVoiceFee() {
		return voiceFee;
	}

	public void setVoiceFee(long voiceFee) {
		this.voiceFee = voiceFee;
	}

	public long getVideoFee() {
		return videoFee;
	}

	public void setVideoFee(long videoFee) {
		this.videoFee = videoFee;
	}

	public long getNetFee() {
		return netFee;
	}

	public void setNetFee(long netFee) {
		this.netFee = netFee;
	}

	public long getSmsFee() {
		return smsFee;
	}

	public void setSmsFee(long smsFee) {
		this.smsFee = smsFee;
	}

	public long getSpFee() {
		return spFee;
	}

	public void setSpFee(long spFee) {
		this.spFee = spFee;
	}

	public long getGroupFee() {
		return groupFee;
	}

	public void setGroupFee(long groupFee) {
		this.groupFee = groupFee;
	}

	public long getProxyFee() {
		return proxyFee;
	}

	public void setProxyFee(long proxyFee) {
		this.proxyFee = proxyFee;
	}

	public long getOtherFee() {
		return otherFee;
	}

	/**
	 * Like the other breakdown setters, this one only overwrites its own field and does not change
	 * SHOULD_PAY or any other amount.
	 */
	public void setOtherFee(long otherFee) {
		this.otherFee = otherFee;
	}
}

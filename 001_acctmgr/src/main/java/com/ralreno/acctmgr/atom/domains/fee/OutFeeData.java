/*
 * Holds an account's balance figures: the usable balance, the part outside transferable special
 * funds, the transferable special balance, the prepaid amount, the unbilled fee and the arrears.
 * All are primitive longs stored as set, and nothing here derives one from another. getSepcialFee
 * gives a second, read-only way to get specialRemainFee.
 */
package com.ralreno.acctmgr.atom.domains.fee;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 帐户的余额计算结果。
 */
public class OutFeeData implements Serializable {

	/**
	 * 可用余额
	 */
	@JSONField(name = "REMAIN_FEE")
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "可用余额", memo = "略")
	private long remainFee;

	/**
	 * 除可划拨专款外的可用余额
	 */
	@JSONField(name = "COMMON_REMAIN_FEE")
	@ParamDesc(path = "COMMON_REMAIN_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "除可划拨专款外的可用余额", memo = "略")
	private long commonRemainFee;

	/**
	 * 可划拨专款余额
	 */
	@JSONField(name = "SPECIAL_REMAIN_FEE")
	@ParamDesc(path = "SPECIAL_REMAIN_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "可划拨专款余额", memo = "略")
	private long specialRemainFee;

	/**
	 * 预存金额
	 */
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "预存金额", memo = "略")
	private long prepayFee;

	/**
	 * 未出帐费用
	 */
	@JSONField(name = "UNBILL_FEE")
	@ParamDesc(path = "UNBILL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "未出帐费用", memo = "略")
	private long unbillFee;

	/**
	 * 欠费金额
	 */
	@JSONField(name = "OWE_FEE")
	@ParamDesc(path = "OWE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "欠费金额", memo = "略")
	private long oweFee;

	public long getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}

	public long getCommonRemainFee() {
		return commonRemainFee;
	}

	public void setCommonRemainFee(long commonRemainFee) {
		this.commonRemainFee = commonRemainFee;
	}

	/**
	 * Shares its field with getSepcialFee below: after setSpecialRemainFee(500), both getters
	 * return 500.
	 */
	public long getSpecialRemainFee() {
		return specialRemainFee;
	}

	public void setSpecialRemainFee(long specialRemainFee) {
		this.specialRemainFee = specialRemainFee;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getUnbillFee() {
		return unbillFee;
	}

	public void setUnbillFee(long unbillFee) {
		this.unbillFee = unbillFee;
	}

	/**
	 * Arrears are stored as given, and 0 is also what an unset field reads.
	 */
	public long getOweFee() {
		return oweFee;
	}

	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	/**
	 * 专款余额：调用方以此名字读取 specialRemainFee。
	 */
	@JSONField(serialize = false)
	public long getSepcialFee() {
		// Reads the same field as getSpecialRemainFee. The serialize = false above keeps fastjson
		// from emitting it as an extra sepcialFee key, so JSON carries the value only under
		// SPECIAL_REMAIN_FEE.
		return specialRemainFee;
	}
}

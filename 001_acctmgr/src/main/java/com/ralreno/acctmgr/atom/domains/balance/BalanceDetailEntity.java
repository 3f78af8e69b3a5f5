/*
 * Summarises the balances of one account as a fastjson bean. It holds the account number, the
 * payment and region names, and four long amounts, each under its @JSONField key. The amounts are
 * independent and primitive: a missing key yields 0, and none is computed from another here. The
 * unbilled fee uses the key UNBILL_FEE, which differs by one underscore from the UN_BILL_FEE key
 * in the account list bean.
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 帐户的余额汇总。
 */
public class BalanceDetailEntity implements Serializable {

	/**
	 * 帐户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户号码", memo = "略")
	private long contractNo;

	/**
	 * 付费方式名称
	 */
	@JSONField(name = "PAY_NAME")
	@ParamDesc(path = "PAY_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "付费方式名称", memo = "略")
	private String payName;

	/**
	 * 归属地区名称
	 */
	@JSONField(name = "REGION_NAME")
	@ParamDesc(path = "REGION_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "归属地区名称", memo = "略")
	private String regionName;

	/**
	 * 未出帐费用
	 */
	@JSONField(name = "UNBILL_FEE")
	@ParamDesc(path = "UNBILL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "未出帐费用", memo = "略")
	private long unbillFee;

	/**
	 * 可用余额
	 */
	@JSONField(name = "REMAIN_FEE")
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "可用余额", memo = "略")
	private long remainFee;

	/**
	 * 欠费金额
	 */
	@JSONField(name = "OWE_FEE")
	@ParamDesc(path = "OWE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "欠费金额", memo = "略")
	private long oweFee;

	/**
	 * 预存金额
	 */
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "预存金额", memo = "略")
	private long prepayFee;

	/**
	 * Returns the account number, or 0 when CONTRACT_NO was absent.
	 */
	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * Returns the payment-method name only; no payment code is held here.
	 */
	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	/**
	 * Returns the region name from REGION_NAME as a display String.
	 */
	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	/**
	 * Returns the value carried under UNBILL_FEE. Input keyed UN_BILL_FEE does not match this
	 * annotation's name.
	 */
	public long getUnbillFee() {
		return unbillFee;
	}

	public void setUnbillFee(long unbillFee) {
		this.unbillFee = unbillFee;
	}

	/**
	 * The available balance is stored as given and not derived from prepayFee minus fees: prepay
	 * 1000 with unbilled 300 does not set remainFee to 700.
	 */
	public long getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}

	/**
	 * Returns the arrears amount; no sign check is made.
	 */
	public long getOweFee() {
		return oweFee;
	}

	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	/**
	 * Returns the prepaid amount from PREPAY_FEE, or 0 when unset.
	 */
	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}
}

/*
 * Describes one bill row for a user and a billing cycle: user id, cycle, cycle start, account item
 * code, and five amounts covering what was due, discounted, paid from prepayment, newly paid and
 * still owed. UnbillEntity keeps two lists of this type, so both of its lists share this one
 * shape. Fields are plain values with fastjson key mappings, and no method derives or checks one
 * amount from another.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 一条帐单（欠费或未出帐）。
 */
public class BillEntity implements Serializable {

	/**
	 * 用户标识
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * 帐期
	 */
	@JSONField(name = "BILL_CYCLE")
	@ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期", memo = "略")
	private int billCycle;

	/**
	 * 帐期开始日
	 */
	@JSONField(name = "BILL_BEGIN")
	@ParamDesc(path = "BILL_BEGIN", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期开始日", memo = "略")
	private int billBegin;

	/**
	 * 帐目项
	 */
	@JSONField(name = "ACCT_ITEM_CODE")
	@ParamDesc(path = "ACCT_ITEM_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐目项", memo = "略")
	private String acctItemCode;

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
	 * A primitive long, so a row parsed without ID_NO reports user 0 rather than null.
	 */
	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	/**
	 * Cycle and start day are separate ints; the class neither compares the two nor rejects zero.
	 */
	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	public int getBillBegin() {
		return billBegin;
	}

	public void setBillBegin(int billBegin) {
		this.billBegin = billBegin;
	}

	public String getAcctItemCode() {
		return acctItemCode;
	}

	/**
	 * The item code text is stored unchanged; null is allowed and returned as is.
	 */
	public void setAcctItemCode(String acctItemCode) {
		this.acctItemCode = acctItemCode;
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
	 * Overwrites the owed amount only; payedPrepay and payedLater keep their values, so updating a
	 * payment means calling each setter that applies.
	 */
	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}
}

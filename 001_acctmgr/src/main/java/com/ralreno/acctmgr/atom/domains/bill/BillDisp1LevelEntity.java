/*
 * Represents one top-level line of a bill display: a parent item id as a String, plus due,
 * discount and actual amounts as primitive longs, each mapped by fastjson to its JSON key.
 * REAL_FEE is stored rather than derived from the other two amounts.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 帐单一级展示项。
 */
public class BillDisp1LevelEntity implements Serializable {

	/**
	 * 一级帐目
	 */
	@JSONField(name = "PARENT_ITEM_ID")
	@ParamDesc(path = "PARENT_ITEM_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "一级帐目", memo = "略")
	private String parentItemId;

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
	 * 实收
	 */
	@JSONField(name = "REAL_FEE")
	@ParamDesc(path = "REAL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "实收", memo = "略")
	private long realFee;

	/**
	 * The id is the only non-numeric field and the only one that reads as null when its key is
	 * missing; the three amounts read as 0 instead.
	 */
	public String getParentItemId() {
		return parentItemId;
	}

	public void setParentItemId(String parentItemId) {
		this.parentItemId = parentItemId;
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

	public long getRealFee() {
		return realFee;
	}

	public void setRealFee(long realFee) {
		this.realFee = realFee;
	}
}

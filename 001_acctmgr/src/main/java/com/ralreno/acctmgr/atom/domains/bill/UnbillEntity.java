/*
 * Gathers an unbilled fee total with two lists of BillEntity rows: one for unbilled bills and one
 * for paid arrears. The total is a separate primitive long and is never recomputed from either
 * list.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

/**
 * 未出帐费用及其帐单。
 */
public class UnbillEntity implements Serializable {

	/**
	 * 未出帐费用
	 */
	@JSONField(name = "UN_BILL_FEE")
	@ParamDesc(path = "UN_BILL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "未出帐费用", memo = "略")
	private long unBillFee;

	/**
	 * 未出帐帐单列表
	 */
	@JSONField(name = "UN_BILL_LIST")
	@ParamDesc(path = "UN_BILL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "未出帐帐单列表", memo = "略")
	private List<BillEntity> unBillList;

	/**
	 * 已缴欠费帐单列表
	 */
	@JSONField(name = "PAY_OWE_LIST")
	@ParamDesc(path = "PAY_OWE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "已缴欠费帐单列表", memo = "略")
	private List<BillEntity> payOweList;

	public long getUnBillFee() {
		return unBillFee;
	}

	/**
	 * Setting the total leaves both lists untouched, and replacing a list leaves the total as it
	 * was.
	 */
	public void setUnBillFee(long unBillFee) {
		this.unBillFee = unBillFee;
	}

	public List<BillEntity> getUnBillList() {
		return unBillList;
	}

	public void setUnBillList(List<BillEntity> unBillList) {
		this.unBillList = unBillList;
	}

	public List<BillEntity> getPayOweList() {
		return payOweList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through this
	 * entity.
	 */
	public void setPayOweList(List<BillEntity> payOweList) {
		this.payOweList = payOweList;
	}
}

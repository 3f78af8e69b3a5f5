/*
 * Carries one row of a collection check between fastjson and callers. Each field maps to the
 * upper-case key in its JSONField name, so a JSON object with CONTRACT_NO, YEAR_MONTH and
 * TOTAL_FEE fills the row through the setters.
 */
package com.ralreno.acctmgr.atom.domains.collection;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 托收补托校验的一行。
 */
public class CollAdjCheckEntity implements Serializable {

	/**
	 * 帐户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户号码", memo = "略")
	private long contractNo;

	/**
	 * 托收年月
	 */
	@JSONField(name = "YEAR_MONTH")
	@ParamDesc(path = "YEAR_MONTH", cons = ConsType.QUES, type = "int", len = "8", desc = "托收年月", memo = "略")
	private int yearMonth;

	/**
	 * 托收金额
	 */
	@JSONField(name = "TOTAL_FEE")
	@ParamDesc(path = "TOTAL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "托收金额", memo = "略")
	private long totalFee;

	/**
	 * Returns 0 when no account was set, because the field is a primitive long and cannot hold
	 * null.
	 */
	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	/**
	 * The amount is stored exactly as given, and nothing here checks its sign or range.
	 */
	public long getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(long totalFee) {
		this.totalFee = totalFee;
	}
}

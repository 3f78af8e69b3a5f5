/*
 * Describes one additional-collection bill as a fastjson bean keyed by the names in @JSONField.
 * contractNo is a primitive long, billCycle and naturalMonth are ints, and the rest are boxed or
 * Strings. idNo and custId are boxed Long, so they can be null when absent, while contractNo reads
 * 0 in the same case. cycleType, groupId and status are free Strings with no value check.
 */
package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 补收帐单信息。
 */
public class AdjBIllEntity implements Serializable {

	/**
	 * 帐户号码
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "帐户号码", memo = "略")
	private long contractNo;

	/**
	 * 用户标识
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private Long idNo;

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
	private Long custId;

	/**
	 * 帐期
	 */
	@JSONField(name = "BILL_CYCLE")
	@ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "帐期", memo = "略")
	private int billCycle;

	/**
	 * 自然月
	 */
	@JSONField(name = "NATURAL_MONTH")
	@ParamDesc(path = "NATURAL_MONTH", cons = ConsType.QUES, type = "int", len = "8", desc = "自然月", memo = "略")
	private int naturalMonth;

	/**
	 * 帐期类型
	 */
	@JSONField(name = "CYCLE_TYPE")
	@ParamDesc(path = "CYCLE_TYPE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐期类型", memo = "略")
	private String cycleType;

	/**
	 * 归属组
	 */
	@JSONField(name = "GROUP_ID")
	@ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "64", desc = "归属组", memo = "略")
	private String groupId;

	/**
	 * 状态
	 */
	@JSONField(name = "STATUS")
	@ParamDesc(path = "STATUS", cons = ConsType.QUES, type = "String", len = "64", desc = "状态", memo = "略")
	private String status;

	/**
	 * Returns the account number from CONTRACT_NO, or 0 when the key was absent.
	 */
	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	/**
	 * Returns null when ID_NO was missing or set to null. Assigning the result to a primitive long
	 * then throws NullPointerException.
	 */
	public Long getIdNo() {
		return idNo;
	}

	public void setIdNo(Long idNo) {
		this.idNo = idNo;
	}

	/**
	 * Returns the boxed customer id. As with idNo, callers must check for null before unboxing.
	 */
	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	/**
	 * Returns the bill cycle as an int with a declared length of 8. It is stored independently of
	 * naturalMonth; nothing here keeps the two equal or derives one from the other.
	 */
	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	/**
	 * Returns the NATURAL_MONTH int, or 0 when unset.
	 */
	public int getNaturalMonth() {
		return naturalMonth;
	}

	public void setNaturalMonth(int naturalMonth) {
		this.naturalMonth = naturalMonth;
	}

	public String getCycleType() {
		return cycleType;
	}

	public void setCycleType(String cycleType) {
		this.cycleType = cycleType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	/**
	 * Returns the STATUS String as stored; no allowed values are checked.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}

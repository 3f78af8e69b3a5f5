/*
 * Links a customer to a group by pairing the customer identifier with the group code. Both are
 * nullable Long values that fastjson maps from CUST_ID and UNIT_ID.
 */
package com.ralreno.acctmgr.atom.domains.cust;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 集团客户信息。
 */
public class GrpCustInfoEntity implements Serializable {

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
	private Long custId;

	/**
	 * 集团编码
	 */
	@JSONField(name = "UNIT_ID")
	@ParamDesc(path = "UNIT_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "集团编码", memo = "略")
	private Long unitId;

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	/**
	 * Returns null, not 0, when no group code was set, so callers must check before unboxing.
	 */
	public Long getUnitId() {
		return unitId;
	}

	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}
}

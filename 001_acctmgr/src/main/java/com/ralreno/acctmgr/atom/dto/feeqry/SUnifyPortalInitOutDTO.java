/*
 * Holds the reply of the unified portal fee query with four figures: arrears from past months,
 * unbilled charges, prepaid amount and total GPRS volume. The service sets them through the
 * setters, and encode appends them as root entries of the base reply MBean.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 统一门户费用查询出参
 */
public class SUnifyPortalInitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 往月欠费
	 */
	@JSONField(name = "OWE_FEE")
	@ParamDesc(path = "OWE_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "往月欠费", memo = "略")
	private long oweFee;

	/**
	 * 未出帐话费
	 */
	@JSONField(name = "UNBILL_FEE")
	@ParamDesc(path = "UNBILL_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "未出帐话费", memo = "略")
	private long unBillFee;

	/**
	 * 预存款
	 */
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "预存款", memo = "略")
	private long prepayFee;

	/**
	 * GPRS总量
	 */
	@JSONField(name = "ALL_GPRS")
	@ParamDesc(path = "ALL_GPRS", cons = ConsType.CT001, type = "long", len = "15", desc = "GPRS总量", memo = "略")
	private long allGprs;

	@Override
	public MBean encode() {
		// All four figures are primitive longs, so any the service does not set are sent as 0. A
		// zero arrears value therefore looks the same as one that was never filled in.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("oweFee"), oweFee);
		// The literal unBillFee keeps the capital B of the field name and must match it exactly.
		result.setRoot(getPathByProperName("unBillFee"), unBillFee);
		result.setRoot(getPathByProperName("prepayFee"), prepayFee);
		result.setRoot(getPathByProperName("allGprs"), allGprs);
		return result;
	}

	public long getOweFee() {
		return oweFee;
	}

	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	public long getUnBillFee() {
		return unBillFee;
	}

	public void setUnBillFee(long unBillFee) {
		this.unBillFee = unBillFee;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getAllGprs() {
		return allGprs;
	}

	public void setAllGprs(long allGprs) {
		this.allGprs = allGprs;
	}
}

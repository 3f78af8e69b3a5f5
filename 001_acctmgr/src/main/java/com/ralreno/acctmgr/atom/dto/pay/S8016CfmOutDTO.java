/*
 * Returns the outcome of an 8016 payment confirmation. The serial number and date are set by the
 * caller, and encode() places both at the root of the MBean that the base class returns.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8016 缴费确认出参
 */
public class S8016CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PAY_SN")
	@ParamDesc(path = "PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费流水", memo = "略")
	private long paySn;

	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "缴费日期", memo = "略")
	private String totalDate;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// paySn is a primitive long, so a serial that was never set is written as 0.
		result.setRoot(getPathByProperName("paySn"), paySn);
		result.setRoot(getPathByProperName("totalDate"), totalDate);
		return result;
	}

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
}

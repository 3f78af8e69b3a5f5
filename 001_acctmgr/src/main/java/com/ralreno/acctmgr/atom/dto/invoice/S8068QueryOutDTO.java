/*
 * Holds the reply to the last-payment receipt query: the payment serial number and the payment
 * date. encode writes them at the root of the parent's bean.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 上次缴费票据查询出参
 */
public class S8068QueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 缴费流水
	 */
	@JSONField(name = "PAY_SN")
	@ParamDesc(path = "PAY_SN", cons = ConsType.CT001, type = "long", len = "18", desc = "缴费流水", memo = "略")
	private long paySn;

	/**
	 * 缴费日期
	 */
	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "8", desc = "缴费日期", memo = "略")
	private int totalDate;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// Both values are primitives, so a reply with nothing set still writes a serial number of
		// 0 and a date of 0 rather than leaving the keys out.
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

	public int getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(int totalDate) {
		this.totalDate = totalDate;
	}
}

/*
 * Output of a back-charge (补收) confirmation: a caller sets the charge serial and date, and encode
 * writes both onto the parent's MBean under PAY_SN and TOTAL_DATE.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 补收确认出参
 */
public class S8010CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PAY_SN")
	@ParamDesc(path = "PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "补收流水", memo = "略")
	private long paySn;

	/**
	 * Date as an eight-digit int, declared length 8; both fields are primitives, so encode writes
	 * 0 for any that was never set.
	 */
	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "8", desc = "补收日期", memo = "略")
	private int totalDate;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("paySn"), paySn);
		result.setRoot(getPathByProperName("totalDate"), totalDate);
		return result;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public void setTotalDate(int totalDate) {
		this.totalDate = totalDate;
	}
}

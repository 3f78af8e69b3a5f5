/*
 * Returns the date of a recharge-card top-up. The caller sets totalDate, and encode() appends it
 * at the MBean root after whatever the base class writes.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 充值卡充值出参
 */
public class S8025CardCfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Up to eight characters per its ParamDesc; the field stays null if setTotalDate is never
	 * called.
	 */
	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "充值日期", memo = "略")
	private String totalDate;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("totalDate"), totalDate);
		return result;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
}

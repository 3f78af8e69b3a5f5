/*
 * Returns the result of a reversal by external serial. The caller sets the list of reversal serial
 * entries and the reversal date, and encode() puts both at the root of the MBean that the base
 * class returns.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.PayOutEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 外部流水冲正出参
 */
public class S8056ForeignOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The field is a list rather than one serial, so a single reply can report several
	 * PayOutEntity rows; it stays null until setPaybackSnList is called.
	 */
	@JSONField(name = "PAYBACK_SN_LIST")
	@ParamDesc(path = "PAYBACK_SN_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "冲正流水列表", memo = "略")
	private List<PayOutEntity> paybackSnList;

	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "冲正日期", memo = "略")
	private String totalDate;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("paybackSnList"), paybackSnList);
		result.setRoot(getPathByProperName("totalDate"), totalDate);
		return result;
	}

	public List<PayOutEntity> getPaybackSnList() {
		return paybackSnList;
	}

	public void setPaybackSnList(List<PayOutEntity> paybackSnList) {
		this.paybackSnList = paybackSnList;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
}

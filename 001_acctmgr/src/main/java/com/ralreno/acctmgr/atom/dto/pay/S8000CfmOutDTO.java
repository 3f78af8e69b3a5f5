/*
 * Holds the result of a payment confirmation and turns it into an MBean reply. A caller fills the
 * list of payment serial entries and the date through the setters. encode() then adds both at the
 * root of the MBean that the base class returns.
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
 * 缴费确认出参
 */
public class S8000CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The JSON name and the ParamDesc path are both PAY_SN_LIST, so fastjson output and the MBean
	 * path agree; change them together.
	 */
	@JSONField(name = "PAY_SN_LIST")
	@ParamDesc(path = "PAY_SN_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "缴费流水列表", memo = "略")
	private List<PayOutEntity> paySnList;

	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "缴费日期", memo = "略")
	private String totalDate;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("paySnList"), paySnList);
		result.setRoot(getPathByProperName("totalDate"), totalDate);
		return result;
	}

	public List<PayOutEntity> getPaySnList() {
		return paySnList;
	}

	public void setPaySnList(List<PayOutEntity> paySnList) {
		this.paySnList = paySnList;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
}

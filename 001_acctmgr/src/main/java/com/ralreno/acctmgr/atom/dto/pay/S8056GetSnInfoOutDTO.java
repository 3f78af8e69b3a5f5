/*
 * Returns the payment serial entries found for an external serial. The caller sets the list, and
 * encode() adds it at the root of the MBean that the base class returns.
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
 * 冲正流水查询出参
 */
public class S8056GetSnInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses the same PAY_SN_LIST path and PayOutEntity element type as S8000CfmOutDTO, so both
	 * replies share one list layout.
	 */
	@JSONField(name = "PAY_SN_LIST")
	@ParamDesc(path = "PAY_SN_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "外部流水对应的缴费流水", memo = "略")
	private List<PayOutEntity> paySnList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("paySnList"), paySnList);
		return result;
	}

	public List<PayOutEntity> getPaySnList() {
		return paySnList;
	}

	public void setPaySnList(List<PayOutEntity> paySnList) {
		this.paySnList = paySnList;
	}
}

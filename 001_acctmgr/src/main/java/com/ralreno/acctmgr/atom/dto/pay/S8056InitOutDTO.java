/*
 * Returns the payments that a reversal query found. The caller sets a list of PayMentEntity, and
 * encode() places it at the root of the MBean that the base class returns.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 冲正查询出参
 */
public class S8056InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PAY_LIST")
	@ParamDesc(path = "PAY_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "可冲正的缴费记录", memo = "略")
	private List<PayMentEntity> payList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// If setPayList was never called, the field is still null when encode passes it to
		// setRoot.
		result.setRoot(getPathByProperName("payList"), payList);
		return result;
	}

	public List<PayMentEntity> getPayList() {
		return payList;
	}

	public void setPayList(List<PayMentEntity> payList) {
		this.payList = payList;
	}
}

/*
 * Holds the reply of a group product account prepaid query, carrying one amount. encode adds that
 * amount at the root of the base reply MBean.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 集团产品账户预存款查询出参
 */
public class SJtPrepayInitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 预存款
	 */
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "预存款", memo = "略")
	private long prepayFee;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// prepayFee is a primitive long, so if the service never calls setPrepayFee the reply
		// carries 0.
		result.setRoot(getPathByProperName("prepayFee"), prepayFee);
		return result;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}
}

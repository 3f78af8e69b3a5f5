/*
 * Returns the result of an arrears payment. The caller sets the payment serial and contract
 * number, and encode() puts both at the root of the MBean that the base class returns.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 欠费催缴缴费确认出参
 */
public class S8076CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PAY_SN")
	@ParamDesc(path = "PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费流水", memo = "略")
	private long paySn;

	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("paySn"), paySn);
		result.setRoot(getPathByProperName("contractNo"), contractNo);
		return result;
	}

	/**
	 * Only setters exist, and both fields are primitive longs, so any field that was not set
	 * encodes as 0.
	 */
	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
}

/*
 * Response for the group payment deduction confirm. Encode adds the payment serial number and
 * payment date to the body of the common output bean.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8000-集团支付扣费确认出参
 */
public class S8000GrpCfmOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = -1297241904738679155L;

	/**
	 * 缴费流水
	 */
	@ParamDesc(path = "PAY_ACCEPT", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费流水", memo = "略")
	protected long payAccept;
	/**
	 * 缴费日期
	 */
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "缴费日期", memo = "略")
	protected String totalDate;


	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The key is the literal PAY_ACCEPT, so editing the annotation does not change the output
		// key.
		result.setBody("PAY_ACCEPT", payAccept);
		// TOTAL_DATE is likewise a literal key, and totalDate is passed as stored, null if never
		// set.
		result.setBody("TOTAL_DATE", totalDate);
		return result;
	}

	public long getPayAccept() {
		return payAccept;
	}

	public void setPayAccept(long payAccept) {
		this.payAccept = payAccept;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
	
}

/*
 * Reads the payment serial, payment year-month and account number for a related-invoice query from
 * an MBean. Each is copied only when the bean holds a non-empty string for its path, so absent
 * keys leave the value at 0. Unlike the preview request, decode raises no error even when all
 * three stay 0.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8056qryRelatedInvoInDTO extends CommonInDTO {

	private static final long serialVersionUID = -2402519899609886910L;

	/**
	 * 缴费流水
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "激费流水", memo = "略")
	private long paySn;

	/**
	 * 缴费年月
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_YEARMON", cons = ConsType.CT001, type = "int", len = "10", desc = "缴费月份", memo = "略")
	private int payYM;
	
	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	private long contractNo;
	

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

	public int getPayYM() {
		return payYM;
	}

	public void setPayYM(int payYM) {
		this.payYM = payYM;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);

		System.out.println("@@" + mbean.toString());
		// Each guard reads the same path twice, once to test for emptiness and once to convert.
		if (StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("paySn")))) {
			this.paySn = ValueUtils.longValue(mbean.getStr(getPathByProperName("paySn")));
		}

		if (StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("payYM")))) {
			this.payYM = ValueUtils.intValue(mbean.getStr(getPathByProperName("payYM")));
		}

		if (StringUtils.isNotEmptyOrNull(mbean.getStr(getPathByProperName("contractNo")))) {
			this.contractNo = ValueUtils.longValue(mbean.getStr(getPathByProperName("contractNo")));
		}
		
		

	}

}

/*
 * Holds a query request for one account number and a range from beginMon to endMon, each marked
 * CT001. decode reads the account number as text and both months as ints, after the parent class
 * has decoded its part.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增值税专用发票查询入参
 */
public class S8248QryInvoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "String", len = "18", desc = "账户号码", memo = "略")
	private String contractNo;

	/**
	 * 开始年月
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_MON", cons = ConsType.CT001, type = "int", len = "6", desc = "开始年月", memo = "略")
	private int beginMon;

	/**
	 * 结束年月
	 */
	@ParamDesc(path = "BUSI_INFO.END_MON", cons = ConsType.CT001, type = "int", len = "6", desc = "结束年月", memo = "略")
	private int endMon;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		contractNo = mBean.getStr(getPathByProperName("contractNo"));
		// Months come in as six-character strings and become ints, so a year-month written as six
		// digits turns into the same six-digit number; decode does not compare the two months, so
		// a range whose start is after its end passes through unchanged.
		beginMon = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginMon")));
		endMon = ValueUtils.intValue(mBean.getStr(getPathByProperName("endMon")));
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public int getBeginMon() {
		return beginMon;
	}

	public void setBeginMon(int beginMon) {
		this.beginMon = beginMon;
	}

	public int getEndMon() {
		return endMon;
	}

	public void setEndMon(int endMon) {
		this.endMon = endMon;
	}
}

/*
 * Decodes the unified-payment relation query: an account number and a query year-month taken from
 * BUSI_INFO. Both are marked required. Setters let callers build the object directly instead of
 * decoding it.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 统付关系查询入参
 */
public class S8420InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	/**
	 * 查询年月
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "String", len = "6", desc = "查询年月", memo = "略")
	private String yearMonth;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The account number is read as a string and converted by ValueUtils.longValue, whereas
		// WriteoffOrOpenOrderInDTO passes the raw object. yearMonth stays text and is not checked
		// against its six-character length.
		contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
		yearMonth = mBean.getStr(getPathByProperName("yearMonth"));
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public String getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}
}

/*
 * Reads a payment serial and a year-month for a print request from an MBean, converting both with
 * ValueUtils.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8068PrintInDTO extends CommonInDTO {
	private static final long serialVersionUID = 2437286863730547360L;

	/**
	 * 缴费流水
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费流水", memo = "略")
	private long paySn;

	/**
	 * 缴费时间
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "int", len = "20", desc = "缴费时间", memo = "略")
	private int yearMonth;

	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
		// Both values are read without an emptiness check, so whatever ValueUtils returns for a
		// missing key is stored directly; decode raises no error of its own.
		this.paySn = ValueUtils.longValue(mbean.getStr(getPathByProperName("paySn")));
		this.yearMonth = ValueUtils.intValue(mbean.getStr(getPathByProperName("yearMonth")));
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	public long getPaySn() {
		return paySn;
	}

	public void setPaySn(long paySn) {
		this.paySn = paySn;
	}

}

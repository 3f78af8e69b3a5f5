/*
 * Holds the input of the family-network sharing query. decode reads the phone number and the
 * accounting month from BUSI_INFO, after CommonInDTO has decoded its fields.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 亲情网共享查询入参
 */
public class SFamilyFreeShareQueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 账务月份
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "int", len = "6", desc = "账务月份", memo = "略")
	private int yearMonth;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// yearMonth is read as a string and turned into an int by ValueUtils.intValue; its
		// six-digit length fits comfortably in an int.
		yearMonth = ValueUtils.intValue(mBean.getStr(getPathByProperName("yearMonth")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}
}

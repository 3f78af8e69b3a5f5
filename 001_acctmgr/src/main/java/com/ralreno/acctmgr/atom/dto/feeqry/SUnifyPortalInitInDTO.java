/*
 * Holds the input of the unified portal fee query. decode reads a phone number and a query date
 * from BUSI_INFO after the base fields, and keeps both as strings.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 统一门户费用查询入参
 */
public class SUnifyPortalInitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 查询日期
	 */
	@ParamDesc(path = "BUSI_INFO.TOTAL_DATE", cons = ConsType.QUES, type = "String", len = "8", desc = "查询日期", memo = "略")
	private String totalDate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// totalDate carries a different ConsType from phoneNo and is not parsed here, so an absent
		// or malformed date is stored just as getStr returned it.
		totalDate = mBean.getStr(getPathByProperName("totalDate"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}
}

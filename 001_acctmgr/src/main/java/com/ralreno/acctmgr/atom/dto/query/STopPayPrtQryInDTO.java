/*
 * Input DTO for the payment invoice print query. decode fills the inherited common fields first,
 * then reads three values from the BUSI_INFO paths declared on the fields: an external serial, a
 * payment year-month and a service number.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 缴费发票打印查询入参
 */
public class STopPayPrtQryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 外部流水
	 */
	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.CT001, type = "String", len = "30", desc = "外部流水", memo = "略")
	private String foreignSn;

	/**
	 * 缴费年月
	 */
	@ParamDesc(path = "BUSI_INFO.TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "6", desc = "缴费年月", memo = "略")
	private int totalDate;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		foreignSn = mBean.getStr(getPathByProperName("foreignSn"));
		// The year-month arrives as a string and is turned into an int by ValueUtils.intValue. The
		// annotation gives it six digits, in yyyyMM form.
		totalDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("totalDate")));
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
	}

	public String getForeignSn() {
		return foreignSn;
	}

	public void setForeignSn(String foreignSn) {
		this.foreignSn = foreignSn;
	}

	public int getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(int totalDate) {
		this.totalDate = totalDate;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
}

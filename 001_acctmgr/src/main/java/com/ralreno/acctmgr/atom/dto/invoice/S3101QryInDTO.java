/*
 * Holds the input of an over-the-air top-up invoice query. decode first lets CommonInDTO read its
 * fields, then reads the agent phone number as a string. It then turns the query type, year-month,
 * begin date and end date from strings into ints with ValueUtils.intValue. The phone number and
 * query type carry a different ConsType from the three date fields.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 空中充值发票打印信息查询入参
 */
public class S3101QryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 空中充值代理商号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "空中充值代理商号码", memo = "略")
	private String phoneNo;

	/**
	 * 查询方式
	 */
	@ParamDesc(path = "BUSI_INFO.QRY_TYPE", cons = ConsType.CT001, type = "int", len = "1", desc = "查询方式", memo = "略")
	private int qryType;

	/**
	 * 查询年月
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.QUES, type = "int", len = "6", desc = "查询年月", memo = "略")
	private int yearMonth;

	/**
	 * 开始日期
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "开始日期", memo = "略")
	private int beginDate;

	/**
	 * 结束日期
	 */
	@ParamDesc(path = "BUSI_INFO.END_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "结束日期", memo = "略")
	private int endDate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// qryType is a one-digit code, and this class defines no meaning for its values.
		qryType = ValueUtils.intValue(mBean.getStr(getPathByProperName("qryType")));
		// The date values travel as digit strings and become ints. An eight-digit date fits easily
		// in an int, whose maximum of 2147483647 has ten digits.
		yearMonth = ValueUtils.intValue(mBean.getStr(getPathByProperName("yearMonth")));
		beginDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginDate")));
		// beginDate and endDate are not compared here, so an end date earlier than the begin date
		// passes through decode unchanged.
		endDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("endDate")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public int getQryType() {
		return qryType;
	}

	public void setQryType(int qryType) {
		this.qryType = qryType;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	public int getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(int beginDate) {
		this.beginDate = beginDate;
	}

	public int getEndDate() {
		return endDate;
	}

	public void setEndDate(int endDate) {
		this.endDate = endDate;
	}
}

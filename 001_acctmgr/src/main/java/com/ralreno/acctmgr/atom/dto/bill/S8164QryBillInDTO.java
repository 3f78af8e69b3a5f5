/*
 * Input DTO that decode fills with a service number, an accounting month and an optional
 * number-type code from the request bean. All three are exposed through getters.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 账单查询入参
 */
public class S8164QryBillInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * The month is stored as a six-digit int in the YYYYMM form the memo gives. The year is
	 * yearMonth / 100 and the month is yearMonth % 100.
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "int", len = "6", desc = "账务年月", memo = "YYYYMM")
	private int yearMonth;

	@ParamDesc(path = "BUSI_INFO.QUERY_TYPE", cons = ConsType.QUES, type = "String", len = "10", desc = "号码类型", memo = "wlw:物联网 kd:宽带")
	private String queryType;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// The field is a primitive int, so the value is converted through ValueUtils rather than
		// read as a string.
		this.yearMonth = ValueUtils.intValue(mBean.getObject(getPathByProperName("yearMonth")));
		this.queryType = mBean.getStr(getPathByProperName("queryType"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public String getQueryType() {
		return queryType;
	}
}

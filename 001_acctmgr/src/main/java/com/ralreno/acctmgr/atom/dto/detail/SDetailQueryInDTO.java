/*
 * Decodes a general detail-query request from an MBean: phone number, query type (0 for all
 * details, otherwise one type), time mode, a date range or an accounting month, and a password.
 * decode first lets CommonInDTO fill the shared request fields, and only then reads the business
 * fields. After that the getters expose the results, and the setters let callers override them.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import org.apache.commons.lang.StringUtils;

public class SDetailQueryInDTO extends CommonInDTO {

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", type = "string", cons = ConsType.CT001, desc = "服务号码", len = "15", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.QUERY_TYPE", type = "string", cons = ConsType.CT001, desc = "查询类型", len = "1", memo = "取值 0：默认查询全部详单；非零：指定详单类型")
	private String queryType;

	@ParamDesc(path = "BUSI_INFO.QUERY_FLAG", type = "string", cons = ConsType.CT001, desc = "查询时间类型", len = "1", memo = "0按时间段查询，要求传BEGIN_TIME和END_TIME参数。1按账务月查询，要求传YEAR_MONTH参数")
	private String queryFlag;

	@ParamDesc(path = "BUSI_INFO.BEGIN_TIME", type = "string", cons = ConsType.QUES, desc = "开始时间", len = "8", memo = "按照时间段查询详单，开始日期，格式为YYYYMMDD。当使用此参数时QUERY_FLAG参数填0，且YEAR_MONTH参数不起作用。")
	private String begintime;

	@ParamDesc(path = "BUSI_INFO.END_TIME", type = "string", cons = ConsType.QUES, desc = "结束时间", len = "8", memo = "按照时间段查询详单，结束日期，格式为YYYYMMDD。当使用此参数时QUERY_FLAG参数填0，且YEAR_MONTH参数不起作用。")
	private String endtime;

	/**
	 * An int holding the accounting month. It stays 0 when the request omits YEAR_MONTH, which
	 * separates "not sent" from any real month.
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", type = "string", cons = ConsType.QUES, desc = "账务月份", len = "6", memo = "账务月。格式为YYYYMM；使用year_month时，query_flag必须传1")
	private int yearMonth;
	
	@ParamDesc(path = "BUSI_INFO.PASSWORD", type = "string", cons = ConsType.QUES, desc = "密码校验", len = "", memo = "如果非前台渠道，此参数必填")
	private String passWord;

	/**
	 * phoneNo, queryType and queryFlag are read whatever their value. begintime and endtime are
	 * assigned only when getStr returns non-empty text, so an empty value leaves them null. decode
	 * does not check that queryFlag agrees with the time fields that were supplied; that pairing
	 * is left to the code that reads this DTO.
	 */
	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		this.phoneNo = bean.getStr(this.getPathByProperName("phoneNo"));
		this.queryType = bean
				.getStr(this.getPathByProperName("queryType"));
		this.queryFlag = bean
				.getStr(this.getPathByProperName("queryFlag"));
		if(StringUtils.isNotEmpty(bean.getStr(this.getPathByProperName("begintime")))){
			this.begintime = bean.getStr(this.getPathByProperName("begintime")); 
		}
		if(StringUtils.isNotEmpty(bean.getStr(this.getPathByProperName("endtime")))){
			this.endtime = bean.getStr(this.getPathByProperName("endtime")); 
		}

		// Parsed only when non-empty. Text such as 123456 becomes 123456, and a non-numeric value
		// throws NumberFormatException out of decode, leaving the fields read before it already
		// set.
		if(StringUtils.isNotEmpty(bean.getStr(this.getPathByProperName("yearMonth")))){
			this.yearMonth = Integer.parseInt(bean.getStr(this.getPathByProperName("yearMonth"))); 
		}
		// Read unconditionally, so it may be null or empty. This class does not enforce the
		// requirement for non-front-desk channels.
		this.passWord =bean
				.getStr(this.getPathByProperName("passWord"));

	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getQueryFlag() {
		return queryFlag;
	}

	public void setQueryFlag(String queryFlag) {
		this.queryFlag = queryFlag;
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		this.begintime = begintime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public int getYearMonth() {
		return yearMonth;
	}

	public void setYearMonth(int yearMonth) {
		this.yearMonth = yearMonth;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

}

/*
 * Decodes a channel detail-query request from an MBean into plain fields: phone number, query
 * type, time mode, either a date range or an accounting month, and a password. The caller builds
 * the DTO, calls decode, and then reads the getters. decode runs the parent's decoding first, so
 * the common request fields are filled before these.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import org.apache.commons.lang.StringUtils;

public class SDetailChannelQueryInDTO extends CommonInDTO {


	@ParamDesc(path = "BUSI_INFO.PHONE_NO", type = "string", cons = ConsType.CT001, desc = "服务号码", len = "15", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.QUERY_TYPE", type = "string", cons = ConsType.CT001, desc = "查询类型", len = "1", memo = "取值 0：默认查询全部详单；71：套餐及固定费详单；72：语音详单；73：可视电话；74：短信/彩信息详单；75：上网详单（包含GPRS和WLAN）;76：自有增值业务;77：集团业务扣费；78：SP代收费详单；79：其他扣费详单;80：优惠减免;")
	private String queryType;

	@ParamDesc(path = "BUSI_INFO.QUERY_FLAG", type = "string", cons = ConsType.CT001, desc = "查询时间类型", len = "1", memo = "0按时间段查询，要求传BEGIN_TIME和END_TIME参数。1按账务月查询，要求传YEAR_MONTH参数")
	private String queryFlag;

	@ParamDesc(path = "BUSI_INFO.BEGIN_TIME", type = "string", cons = ConsType.QUES, desc = "开始时间", len = "8", memo = "按照时间段查询详单，开始日期，格式为YYYYMMDD。当使用此参数时QUERY_FLAG参数填0，且YEAR_MONTH参数不起作用。")
	private String begintime;

	@ParamDesc(path = "BUSI_INFO.END_TIME", type = "string", cons = ConsType.QUES, desc = "结束时间", len = "8", memo = "按照时间段查询详单，结束日期，格式为YYYYMMDD。当使用此参数时QUERY_FLAG参数填0，且YEAR_MONTH参数不起作用。")
	private String endtime;

	/**
	 * Held as an int although the wire value is text. It stays 0 when the request carries no
	 * month, so 0 is the marker for "not given".
	 */
	@ParamDesc(path = "BUSI_INFO.YEAR_MONTH", type = "string", cons = ConsType.QUES, desc = "账务月份", len = "6", memo = "账务月。格式为YYYYMM；使用year_month时，query_flag必须传1")
	private int yearMonth;
	
	@ParamDesc(path = "BUSI_INFO.PASSWORD", type = "string", cons = ConsType.QUES, desc = "密码校验", len = "6", memo = "如果非前台渠道，此参数必填")
	private String passWord;

	/**
	 * The three required fields are read unconditionally and come back as whatever getStr returns
	 * for an absent path. The optional fields are assigned only when non-empty, so an empty
	 * BEGIN_TIME leaves begintime null rather than "". decode does not check that queryFlag
	 * matches the time fields that were actually sent. Each path is looked up by the field name as
	 * a string, so these strings must be changed along with any rename.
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
		// Integer.parseInt turns six-digit text such as 123456 into the int 123456, and any
		// leading zeros are lost. Non-numeric text throws NumberFormatException out of decode,
		// after the earlier fields have already been set.
		if(StringUtils.isNotEmpty(bean.getStr(this.getPathByProperName("yearMonth")))){
			this.yearMonth = Integer.parseInt(bean.getStr(this.getPathByProperName("yearMonth"))); 
		}
		// Read even when absent or empty, so passWord may be null or "". Nothing here enforces the
		// rule that non-front-desk channels must send it.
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

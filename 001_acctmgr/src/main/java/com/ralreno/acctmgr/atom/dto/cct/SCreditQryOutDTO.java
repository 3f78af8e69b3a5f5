/*
 * Output DTO for a credit query. A service sets thirteen fields: the service number, two credit
 * level codes, a grade name, an overdraft amount, the region, consumption, time on network, stop
 * and limit day counts, a notice, and a time window. encode writes each field into the response
 * bean. The class has setters but no getters, so values only flow from the service into encode.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 信用度查询出参
 */
public class SCreditQryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@JSONField(name = "CREDIT_CODE")
	@ParamDesc(path = "CREDIT_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "信用等级代码", memo = "略")
	private String creditCode;

	/**
	 * This field shares its desc with creditCode but has its own path CREDIT_CODE2 and its own
	 * setter. The two are filled and encoded independently.
	 */
	@JSONField(name = "CREDIT_CODE2")
	@ParamDesc(path = "CREDIT_CODE2", cons = ConsType.CT001, type = "String", len = "10", desc = "信用等级代码", memo = "略")
	private String creditCode2;

	@JSONField(name = "CREDIT_GRADE")
	@ParamDesc(path = "CREDIT_GRADE", cons = ConsType.CT001, type = "String", len = "100", desc = "信用等级名称", memo = "略")
	private String creditGrade;

	/**
	 * overFee is an int while consume is a long. overFee can therefore hold values only up to
	 * 2147483647, and an unset overFee encodes as 0.
	 */
	@JSONField(name = "OVER_FEE")
	@ParamDesc(path = "OVER_FEE", cons = ConsType.CT001, type = "int", len = "14", desc = "透支额度", memo = "略")
	private int overFee;

	@JSONField(name = "REGION_ID")
	@ParamDesc(path = "REGION_ID", cons = ConsType.CT001, type = "String", len = "4", desc = "地市编码", memo = "略")
	private String regionId;

	@JSONField(name = "CONSUME")
	@ParamDesc(path = "CONSUME", cons = ConsType.CT001, type = "long", len = "14", desc = "消费额", memo = "略")
	private long consume;

	/**
	 * Time on network is a String of up to 10 characters, not a number, and no arithmetic is done
	 * on it here.
	 */
	@JSONField(name = "ONLINE_TIME")
	@ParamDesc(path = "ONLINE_TIME", cons = ConsType.CT001, type = "String", len = "10", desc = "在网时长", memo = "略")
	private String onlineTime;

	@JSONField(name = "SINGLESTOP_DAYS")
	@ParamDesc(path = "SINGLESTOP_DAYS", cons = ConsType.CT001, type = "int", len = "10", desc = "单停天数", memo = "略")
	private int singleStopDays;

	@JSONField(name = "LIMIT_DAYS")
	@ParamDesc(path = "LIMIT_DAYS", cons = ConsType.CT001, type = "int", len = "10", desc = "限制天数", memo = "略")
	private int limitDays;

	@JSONField(name = "NOTICE_MSG")
	@ParamDesc(path = "NOTICE_MSG", cons = ConsType.CT001, type = "String", len = "200", desc = "提示信息", memo = "略")
	private String noticeMsg;

	/**
	 * beginTime and endTime are 14-character strings. This class neither parses them nor checks
	 * that beginTime comes before endTime.
	 */
	@JSONField(name = "BEGIN_TIME")
	@ParamDesc(path = "BEGIN_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "开始时间", memo = "略")
	private String beginTime;

	@JSONField(name = "END_TIME")
	@ParamDesc(path = "END_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "结束时间", memo = "略")
	private String endTime;

	@Override
	public MBean encode() {
		// Builds on the bean the base class encodes, then adds all thirteen fields. A field added
		// to the class is not sent unless a matching setRoot line is also added here.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("creditCode"), creditCode);
		result.setRoot(getPathByProperName("creditCode2"), creditCode2);
		result.setRoot(getPathByProperName("creditGrade"), creditGrade);
		// Primitive fields such as overFee, consume, singleStopDays and limitDays are always
		// written, as 0 when unset. Unset String fields are passed in as null.
		result.setRoot(getPathByProperName("overFee"), overFee);
		result.setRoot(getPathByProperName("regionId"), regionId);
		result.setRoot(getPathByProperName("consume"), consume);
		result.setRoot(getPathByProperName("onlineTime"), onlineTime);
		result.setRoot(getPathByProperName("singleStopDays"), singleStopDays);
		result.setRoot(getPathByProperName("limitDays"), limitDays);
		result.setRoot(getPathByProperName("noticeMsg"), noticeMsg);
		result.setRoot(getPathByProperName("beginTime"), beginTime);
		result.setRoot(getPathByProperName("endTime"), endTime);
		return result;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setCreditCode(String creditCode) {
		this.creditCode = creditCode;
	}

	public void setCreditCode2(String creditCode2) {
		this.creditCode2 = creditCode2;
	}

	public void setCreditGrade(String creditGrade) {
		this.creditGrade = creditGrade;
	}

	public void setOverFee(int overFee) {
		this.overFee = overFee;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public void setConsume(long consume) {
		this.consume = consume;
	}

	public void setOnlineTime(String onlineTime) {
		this.onlineTime = onlineTime;
	}

	public void setSingleStopDays(int singleStopDays) {
		this.singleStopDays = singleStopDays;
	}

	public void setLimitDays(int limitDays) {
		this.limitDays = limitDays;
	}

	public void setNoticeMsg(String noticeMsg) {
		this.noticeMsg = noticeMsg;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}

/*
 * Holds the reply of the current-month free-resource query, with total, used and remaining counts
 * for SMS and for voice time. The service sets the six figures, and encode puts them at the root
 * of the base reply MBean, SMS figures first and then voice.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 当月免费资源查询出参
 */
public class SMonthFreeQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 短信优惠总条数
	 */
	@JSONField(name = "SMS_TOTAL")
	@ParamDesc(path = "SMS_TOTAL", cons = ConsType.CT001, type = "long", len = "8", desc = "短信优惠总条数", memo = "略")
	private Long smsTotal;

	/**
	 * 短信已使用条数
	 */
	@JSONField(name = "SMS_USED")
	@ParamDesc(path = "SMS_USED", cons = ConsType.CT001, type = "long", len = "8", desc = "短信已使用条数", memo = "略")
	private Long smsUsed;

	/**
	 * 短信剩余条数
	 */
	@JSONField(name = "SMS_REMAIN")
	@ParamDesc(path = "SMS_REMAIN", cons = ConsType.CT001, type = "long", len = "8", desc = "短信剩余条数", memo = "略")
	private Long smsRemain;

	/**
	 * 语音优惠总时长
	 */
	@JSONField(name = "TIME_TOTAL")
	@ParamDesc(path = "TIME_TOTAL", cons = ConsType.CT001, type = "long", len = "8", desc = "语音优惠总时长", memo = "略")
	private Long timeTotal;

	/**
	 * 语音已使用时长
	 */
	@JSONField(name = "TIME_USED")
	@ParamDesc(path = "TIME_USED", cons = ConsType.CT001, type = "long", len = "8", desc = "语音已使用时长", memo = "略")
	private Long timeUsed;

	/**
	 * 语音剩余时长
	 */
	@JSONField(name = "TIME_REMAIN")
	@ParamDesc(path = "TIME_REMAIN", cons = ConsType.CT001, type = "long", len = "8", desc = "语音剩余时长", memo = "略")
	private Long timeRemain;

	/**
	 * These fields are boxed Long, not long, so unlike the other replies an unset figure stays
	 * null and reaches setRoot as null instead of 0.
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("smsTotal"), smsTotal);
		result.setRoot(getPathByProperName("smsUsed"), smsUsed);
		// smsRemain is stored as given, not computed from smsTotal and smsUsed. The three agree
		// only if the service sets remain equal to total minus used, for example 100 minus 30
		// gives 70.
		result.setRoot(getPathByProperName("smsRemain"), smsRemain);
		result.setRoot(getPathByProperName("timeTotal"), timeTotal);
		result.setRoot(getPathByProperName("timeUsed"), timeUsed);
		// timeRemain is likewise set apart from timeTotal and timeUsed, and nothing here keeps
		// them consistent.
		result.setRoot(getPathByProperName("timeRemain"), timeRemain);
		return result;
	}

	/**
	 * This may return null if the setter was never called, and unboxing that into a long throws
	 * NullPointerException.
	 */
	public Long getSmsTotal() {
		return smsTotal;
	}

	public void setSmsTotal(Long smsTotal) {
		this.smsTotal = smsTotal;
	}

	public Long getSmsUsed() {
		return smsUsed;
	}

	public void setSmsUsed(Long smsUsed) {
		this.smsUsed = smsUsed;
	}

	public Long getSmsRemain() {
		return smsRemain;
	}

	public void setSmsRemain(Long smsRemain) {
		this.smsRemain = smsRemain;
	}

	public Long getTimeTotal() {
		return timeTotal;
	}

	public void setTimeTotal(Long timeTotal) {
		this.timeTotal = timeTotal;
	}

	public Long getTimeUsed() {
		return timeUsed;
	}

	public void setTimeUsed(Long timeUsed) {
		this.timeUsed = timeUsed;
	}

	public Long getTimeRemain() {
		return timeRemain;
	}

	public void setTimeRemain(Long timeRemain) {
		this.timeRemain = timeRemain;
	}
}

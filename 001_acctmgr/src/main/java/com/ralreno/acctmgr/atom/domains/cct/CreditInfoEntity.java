/*
 * Holds a customer's credit class, credit score and the period it applies to, plus a region id,
 * each mapped to a fastjson key. Begin and end times are kept as text, and the class does not
 * check that one precedes the other.
 */
package com.ralreno.acctmgr.atom.domains.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 客户信用度星级信息。
 */
public class CreditInfoEntity implements Serializable {

	/**
	 * 信用度级别
	 */
	@JSONField(name = "CREDIT_CLASS")
	@ParamDesc(path = "CREDIT_CLASS", cons = ConsType.QUES, type = "String", len = "64", desc = "信用度级别", memo = "略")
	private String creditClass;

	/**
	 * 信用度积分
	 */
	@JSONField(name = "CREDIT_FEE")
	@ParamDesc(path = "CREDIT_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "信用度积分", memo = "略")
	private long creditFee;

	/**
	 * 开始时间
	 */
	@JSONField(name = "BEGIN_TIME")
	@ParamDesc(path = "BEGIN_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "开始时间", memo = "略")
	private String beginTime;

	/**
	 * 结束时间
	 */
	@JSONField(name = "END_TIME")
	@ParamDesc(path = "END_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "结束时间", memo = "略")
	private String endTime;

	/**
	 * 地区代码
	 */
	@JSONField(name = "REGION_ID")
	@ParamDesc(path = "REGION_ID", cons = ConsType.QUES, type = "int", len = "8", desc = "地区代码", memo = "略")
	private int regionId;

	public String getCreditClass() {
		return creditClass;
	}

	public void setCreditClass(String creditClass) {
		this.creditClass = creditClass;
	}

	/**
	 * A primitive long defaulting to 0. No link to CREDIT_CLASS is computed, so the class and the
	 * score can disagree if set that way.
	 */
	public long getCreditFee() {
		return creditFee;
	}

	public void setCreditFee(long creditFee) {
		this.creditFee = creditFee;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getRegionId() {
		return regionId;
	}

	/**
	 * Region is an int here, so a missing REGION_ID reads as 0, and a textual region code from
	 * elsewhere must be converted before it is set.
	 */
	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}
}

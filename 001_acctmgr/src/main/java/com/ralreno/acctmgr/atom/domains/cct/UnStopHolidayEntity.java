/*
 * Describes a holiday entry tied to a group and a credit class, with an id, a name and begin and
 * end times. Each field is read from and written to the upper-case JSON key in its annotation.
 */
package com.ralreno.acctmgr.atom.domains.cct;

import com.alibaba.fastjson.annotation.JSONField;

public class UnStopHolidayEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * groupId and creditClass are Integer, so they stay null when their keys are missing.
	 */
	@JSONField(name="GROUP_ID")
	private Integer groupId;
	@JSONField(name="CREDIT_CLASS")
	private Integer creditClass;
	@JSONField(name="HOLIDAY_ID")
	private String holidayId;
	@JSONField(name="HOLIDAY_NAME")
	private String holidayName;
	/**
	 * Begin and end times are kept as raw strings; nothing here parses them or checks that
	 * BEGIN_TIME comes before END_TIME.
	 */
	@JSONField(name="BEGIN_TIME")
	private String beginTime;
	@JSONField(name="END_TIME")
	private String  endTime; 
	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	
	public Integer getCreditClass() {
		return creditClass;
	}
	public void setCreditClass(Integer creditClass) {
		this.creditClass = creditClass;
	}
	public String getHolidayName() {
		return holidayName;
	}
	public void setHolidayName(String holidayName) {
		this.holidayName = holidayName;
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

	public String getHolidayId() {
		return holidayId;
	}

	public void setHolidayId(String holidayId) {
		this.holidayId = holidayId;
	}

}

/*
 * Records one query operation: who ran it (login number and group), for which subscriber (id and
 * phone number), what kind of query and operation code, when, and audit details such as
 * authorizer, right code and province. It is a plain bean whose fields map to upper-case JSON keys
 * through fastjson, with getters and setters as its only behaviour. Numeric and date fields use
 * wrapper types, so each can stay null when no value was set.
 */
package com.ralreno.acctmgr.atom.domains.record;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * 操作表 实体
 */
public class ActQueryOprEntity {
		
	private static final long serialVersionUID = 1L;

	/**
	 * Declared first, but its accessors sit near the end of the class; the JSON key names come
	 * from the annotations, not from field order or field names.
	 */
	@JSONField(name = "CHECK_FLAG")
	private String checkFlag;
	
	/**
	 * Long rather than long, so an unset serial stays null instead of defaulting to 0.
	 */
	@JSONField(name = "QUERY_SN")
	private Long querySn;
	
	@JSONField(name = "LOGIN_NO")
	private String loginNo;
	
	@JSONField(name = "LOGIN_GROUP")
	private String loginGroup;
	
	/**
	 * Held as an Integer while OP_TIME is a Date; nothing here checks its format or range.
	 */
	@JSONField(name = "TOTAL_DATE")
	private Integer totalDate;
	
	@JSONField(name = "CONTACT_ID")
	private String contactId;
	
	/**
	 * ID_NO and PHONE_NO both identify the subscriber, and nothing here keeps the two consistent.
	 */
	@JSONField(name = "ID_NO")
	private Long idNo;
	
	@JSONField(name = "PHONE_NO")
	private String phoneNo;
	
	@JSONField(name = "BRAND_ID")
	private String brandId;
	
	@JSONField(name = "QUERY_TYPE")
	private String queryType;
	
	@JSONField(name = "OP_CODE")
	private String opCode;
	
	@JSONField(name = "OP_TIME")
	private Date opTime;
	
	@JSONField(name = "REMARK")
	private String remark;
	
	@JSONField(name = "AUTH_NAME")
	private String authName;
	
	@JSONField(name = "DETAIL_QRY_CODE")
	private String detailQryCode;

	@JSONField(name = "PROVINCE_ID")
	private String provinceId;
	
	@JSONField(name = "OPTION_TYPE")
	private String optionType;
	
	@JSONField(name = "RIGHT_CODE")
	private String rightCode;
	
	public Long getQuerySn() {
		return querySn;
	}

	public void setQuerySn(Long querySn) {
		this.querySn = querySn;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getLoginGroup() {
		return loginGroup;
	}

	public void setLoginGroup(String loginGroup) {
		this.loginGroup = loginGroup;
	}

	public Integer getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(Integer totalDate) {
		this.totalDate = totalDate;
	}

	public String getContactId() {
		return contactId;
	}

	public void setContactId(String contactId) {
		this.contactId = contactId;
	}

	public Long getIdNo() {
		return idNo;
	}

	public void setIdNo(Long idNo) {
		this.idNo = idNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public Date getOpTime() {
		return opTime;
	}

	/**
	 * Stores the caller's Date by reference with no copy, so changing that Date afterwards also
	 * changes this record.
	 */
	public void setOpTime(Date opTime) {
		this.opTime = opTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAuthName() {
		return authName;
	}

	public void setAuthName(String authName) {
		this.authName = authName;
	}

	public String getDetailQryCode() {
		return detailQryCode;
	}

	public void setDetailQryCode(String detailQryCode) {
		this.detailQryCode = detailQryCode;
	}

	public String getCheckFlag() {
		return checkFlag;
	}

	public void setCheckFlag(String checkFlag) {
		this.checkFlag = checkFlag;
	}

	public String getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}

	public String getOptionType() {
		return optionType;
	}

	public void setOptionType(String optionType) {
		this.optionType = optionType;
	}

	public String getRightCode() {
		return rightCode;
	}

	public void setRightCode(String rightCode) {
		this.rightCode = rightCode;
	}

}

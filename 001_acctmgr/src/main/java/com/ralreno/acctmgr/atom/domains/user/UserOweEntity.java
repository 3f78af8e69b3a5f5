/*
 * Serializable holder for a record that carries region, owner, contact, billing-period, amount and
 * status fields, each mapped by @JSONField to an upper-case JSON key. Besides plain getters and
 * setters, toMap builds a generic map by writing the entity to a JSON string with fastjson and
 * parsing that string back. As a result the map keys are the annotation names, such as
 * "OWE_MONEY", not the Java field names. Every field is a boxed Long or a String, so any of them
 * can be null.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Map;

/**
 * The class has no toString override, so printing one shows Object's default identity form, and
 * toMap is the readable view.
 */
public class UserOweEntity implements Serializable{

	@JSONField(name = "REGION_NAME")
	private String regionName;




	@JSONField(name = "DISTRICT_NAME")
	private String districtName;




	@JSONField(name = "ID_NO")
	private Long idNo;




	@JSONField(name = "PHONE_NO")
	private String phoneNo;




	@JSONField(name = "USE_TIME")
	private String useTime;




	@JSONField(name = "OWNER_NAME")
	private String ownerName;




	@JSONField(name = "OWNER_UNIT")
	private String ownerUnit;




	@JSONField(name = "OWNER_IDNO")
	private String ownerIdNo;




	@JSONField(name = "OWNER_PHONE")
	private String ownerPhone;




	@JSONField(name = "OWNER_ADDRESS")
	private String ownerAddress;




	@JSONField(name = "OWNER_ZIP")
	private String ownerZip;




	@JSONField(name = "CONTACT_PERSON")
	private String contactPerson;




	@JSONField(name = "CONTACT_PHONE")
	private String contactPhone;




	@JSONField(name = "CONTACT_IDNO")
	private String contactIdNo;




	/**
	 * Billing year and month are separate strings that are set and read independently. Nothing
	 * here checks their range or joins them.
	 */
	@JSONField(name = "BILL_YEAR")
	private String billYear;




	@JSONField(name = "BILL_MONTH")
	private String billMonth;




	/**
	 * oweMoney, delayFee, oweAll and cashPay are independent Long fields. Nothing in this class
	 * derives oweAll from the others, so changing oweMoney or delayFee leaves oweAll as it was.
	 */
	@JSONField(name = "OWE_MONEY")
	private Long oweMoney;




	@JSONField(name = "DELAY_FEE")
	private Long delayFee;




	@JSONField(name = "OWE_ALL")
	private Long oweAll;




	/**
	 * deleteTime, updateTime and useTime are stored as the strings received, with no parsing here.
	 */
	@JSONField(name = "DELETE_TIME")
	private String deleteTime;




	/**
	 * payedStatus is free text, and this class defines no allowed values for it.
	 */
	@JSONField(name = "PAYED_STATUS")
	private String payedStatus;
	




	@JSONField(name = "UPDATE_TIME")
	private String updateTime;




	@JSONField(name = "LOGIN_NO")
	private String loginNo;




	@JSONField(name = "LOGIN_ACCEPT")
	private String loginAccept;




	@JSONField(name = "BAK_CHAR")
	private String bakChar;





	@JSONField(name = "CASH_PAY")
	private Long cashPay;
	
	

	/**
	 * A new map is built on each call, so edits to it do not reach the entity. With fastjson's
	 * defaults, null fields are skipped while writing and so get no key at all. Whole numbers are
	 * read back as Integer when they fit in int: an oweMoney of 1500L comes back as Integer 1500
	 * under "OWE_MONEY", while values beyond int range stay Long. The cast to Map<String, Object>
	 * is unchecked.
	 */
	public Map<String, Object> toMap() {
		return (Map<String, Object>) JSON.parseObject(JSON.toJSONString(this), Map.class);
	}


	public String getRegionName() {
		return regionName;
	}

	
	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	
	public String getDistrictName() {
		return districtName;
	}

	
	public void setDistrictName(String districtName) {
		this.districtName = districtName;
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

	
	public String getUseTime() {
		return useTime;
	}

	
	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	
	public String getOwnerName() {
		return ownerName;
	}

	
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	
	public String getOwnerUnit() {
		return ownerUnit;
	}

	
	public void setOwnerUnit(String ownerUnit) {
		this.ownerUnit = ownerUnit;
	}

	
	public String getOwnerIdNo() {
		return ownerIdNo;
	}

	
	public void setOwnerIdNo(String ownerIdNo) {
		this.ownerIdNo = ownerIdNo;
	}

	
	public String getOwnerPhone() {
		return ownerPhone;
	}

	
	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	
	public String getOwnerAddress() {
		return ownerAddress;
	}

	
	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}

	
	public String getOwnerZip() {
		return ownerZip;
	}

	
	public void setOwnerZip(String ownerZip) {
		this.ownerZip = ownerZip;
	}

	
	public String getContactPerson() {
		return contactPerson;
	}

	
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	
	public String getContactPhone() {
		return contactPhone;
	}

	
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	
	public String getContactIdNo() {
		return contactIdNo;
	}

	
	public void setContactIdNo(String contactIdNo) {
		this.contactIdNo = contactIdNo;
	}

	
	public String getBillYear() {
		return billYear;
	}

	
	public void setBillYear(String billYear) {
		this.billYear = billYear;
	}

	
	public String getBillMonth() {
		return billMonth;
	}

	
	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	
	public Long getOweMoney() {
		return oweMoney;
	}

	
	public void setOweMoney(Long oweMoney) {
		this.oweMoney = oweMoney;
	}

	
	public Long getDelayFee() {
		return delayFee;
	}

	
	public void setDelayFee(Long delayFee) {
		this.delayFee = delayFee;
	}

	
	public Long getOweAll() {
		return oweAll;
	}

	
	public void setOweAll(Long oweAll) {
		this.oweAll = oweAll;
	}

	
	public String getDeleteTime() {
		return deleteTime;
	}

	
	public void setDeleteTime(String deleteTime) {
		this.deleteTime = deleteTime;
	}

	
	public String getPayedStatus() {
		return payedStatus;
	}

	
	public void setPayedStatus(String payedStatus) {
		this.payedStatus = payedStatus;
	}

	
	public String getUpdateTime() {
		return updateTime;
	}

	
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	
	public String getLoginNo() {
		return loginNo;
	}

	
	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	
	public String getLoginAccept() {
		return loginAccept;
	}

	
	public void setLoginAccept(String loginAccept) {
		this.loginAccept = loginAccept;
	}

	
	public String getBakChar() {
		return bakChar;
	}

	
	public void setBakChar(String bakChar) {
		this.bakChar = bakChar;
	}

	
	public Long getCashPay() {
		return cashPay;
	}

	
	public void setCashPay(Long cashPay) {
		this.cashPay = cashPay;
	}
	
	
	
}

/*
 * Builds the reply of an arrears query. The caller fills region and district names, contact
 * details, owner details, user id, phone number, dates, owed and late-fee totals and a list of
 * owed items through setters. encode() writes each of these at the MBean root, on top of the base
 * class result, in the order the fields are declared. Only setters exist, so the object is filled
 * by the caller and read out solely through encode().
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 欠费催缴查询出参
 */
public class S8076InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "REGION_NAME")
	@ParamDesc(path = "REGION_NAME", cons = ConsType.CT001, type = "String", len = "40", desc = "地市名称", memo = "略")
	private String regionName;

	@JSONField(name = "DISTRICT_NAME")
	@ParamDesc(path = "DISTRICT_NAME", cons = ConsType.CT001, type = "String", len = "40", desc = "区县名称", memo = "略")
	private String districtName;

	/**
	 * The contact fields use their own CONTACT_ paths, separate from the OWNER_ fields further
	 * down, so a caller fills the two sets independently.
	 */
	@JSONField(name = "CONTACT_PERSON")
	@ParamDesc(path = "CONTACT_PERSON", cons = ConsType.CT001, type = "String", len = "60", desc = "联系人", memo = "略")
	private String contactPerson;

	@JSONField(name = "CONTACT_PHONE")
	@ParamDesc(path = "CONTACT_PHONE", cons = ConsType.CT001, type = "String", len = "40", desc = "联系电话", memo = "略")
	private String contactPhone;

	/**
	 * contactIdNo is a String of up to 40 characters and is not tied to the numeric idNo below,
	 * despite the similar name.
	 */
	@JSONField(name = "CONTACT_ID_NO")
	@ParamDesc(path = "CONTACT_ID_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "联系人证件号码", memo = "略")
	private String contactIdNo;

	/**
	 * idNo is a boxed Long, so it can be left null. oweSum, delaySum and lenOweInfo are primitives
	 * that default to 0 when their setters are not called.
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.CT001, type = "long", len = "14", desc = "用户标识", memo = "略")
	private Long idNo;

	@JSONField(name = "OWNER_ID_NO")
	@ParamDesc(path = "OWNER_ID_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "机主证件号码", memo = "略")
	private String ownerIdNo;

	@JSONField(name = "OWNER_UNIT")
	@ParamDesc(path = "OWNER_UNIT", cons = ConsType.CT001, type = "String", len = "100", desc = "机主单位", memo = "略")
	private String ownerUnit;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@JSONField(name = "OWNER_NAME")
	@ParamDesc(path = "OWNER_NAME", cons = ConsType.CT001, type = "String", len = "60", desc = "机主姓名", memo = "略")
	private String ownerName;

	/**
	 * useTime and deleteTime are strings of up to 20 characters per their ParamDesc; this class
	 * does not parse or check their format.
	 */
	@JSONField(name = "USE_TIME")
	@ParamDesc(path = "USE_TIME", cons = ConsType.CT001, type = "String", len = "20", desc = "使用时间", memo = "略")
	private String useTime;

	@JSONField(name = "OWNER_ADDRESS")
	@ParamDesc(path = "OWNER_ADDRESS", cons = ConsType.CT001, type = "String", len = "200", desc = "机主地址", memo = "略")
	private String ownerAddress;

	@JSONField(name = "OWNER_PHONE")
	@ParamDesc(path = "OWNER_PHONE", cons = ConsType.CT001, type = "String", len = "40", desc = "机主电话", memo = "略")
	private String ownerPhone;

	@JSONField(name = "OWNER_ZIP")
	@ParamDesc(path = "OWNER_ZIP", cons = ConsType.CT001, type = "String", len = "10", desc = "机主邮编", memo = "略")
	private String ownerZip;

	@JSONField(name = "DELETE_TIME")
	@ParamDesc(path = "DELETE_TIME", cons = ConsType.CT001, type = "String", len = "20", desc = "销户时间", memo = "略")
	private String deleteTime;

	/**
	 * Totals are in fen, so 58.20 yuan of arrears and 1.75 yuan of late fees are set as 5820 and
	 * 175. This class does not add up the listed items to form the totals; the caller supplies
	 * them.
	 */
	@JSONField(name = "OWE_SUM")
	@ParamDesc(path = "OWE_SUM", cons = ConsType.CT001, type = "long", len = "14", desc = "欠费合计", memo = "单位：分")
	private long oweSum;

	@JSONField(name = "DELAY_SUM")
	@ParamDesc(path = "DELAY_SUM", cons = ConsType.CT001, type = "long", len = "14", desc = "滞纳金合计", memo = "单位：分")
	private long delaySum;

	/**
	 * lenOweInfo is set on its own and not computed from listOweInfo, so encode sends whatever
	 * count the caller gave. Nothing here keeps the two in agreement.
	 */
	@JSONField(name = "LEN_OWEINFO")
	@ParamDesc(path = "LEN_OWEINFO", cons = ConsType.CT001, type = "int", len = "10", desc = "欠费明细长度", memo = "略")
	private int lenOweInfo;

	/**
	 * Holds UserOweEntity rows and stays null unless setListOweInfo is called.
	 */
	@JSONField(name = "LIST_OWEINFO")
	@ParamDesc(path = "LIST_OWEINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "欠费明细", memo = "略")
	private List<UserOweEntity> listOweInfo;

	@Override
	public MBean encode() {
		// super.encode() supplies the MBean that the nineteen setRoot calls below then add to.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("regionName"), regionName);
		result.setRoot(getPathByProperName("districtName"), districtName);
		result.setRoot(getPathByProperName("contactPerson"), contactPerson);
		result.setRoot(getPathByProperName("contactPhone"), contactPhone);
		result.setRoot(getPathByProperName("contactIdNo"), contactIdNo);
		result.setRoot(getPathByProperName("idNo"), idNo);
		result.setRoot(getPathByProperName("ownerIdNo"), ownerIdNo);
		result.setRoot(getPathByProperName("ownerUnit"), ownerUnit);
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("ownerName"), ownerName);
		result.setRoot(getPathByProperName("useTime"), useTime);
		result.setRoot(getPathByProperName("ownerAddress"), ownerAddress);
		result.setRoot(getPathByProperName("ownerPhone"), ownerPhone);
		result.setRoot(getPathByProperName("ownerZip"), ownerZip);
		result.setRoot(getPathByProperName("deleteTime"), deleteTime);
		result.setRoot(getPathByProperName("oweSum"), oweSum);
		result.setRoot(getPathByProperName("delaySum"), delaySum);
		// The count and the list go to the sibling root paths LEN_OWEINFO and LIST_OWEINFO.
		result.setRoot(getPathByProperName("lenOweInfo"), lenOweInfo);
		result.setRoot(getPathByProperName("listOweInfo"), listOweInfo);
		return result;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setContactIdNo(String contactIdNo) {
		this.contactIdNo = contactIdNo;
	}

	/**
	 * Takes a boxed Long, so null can be passed to leave the user id empty.
	 */
	public void setIdNo(Long idNo) {
		this.idNo = idNo;
	}

	public void setOwnerIdNo(String ownerIdNo) {
		this.ownerIdNo = ownerIdNo;
	}

	public void setOwnerUnit(String ownerUnit) {
		this.ownerUnit = ownerUnit;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public void setUseTime(String useTime) {
		this.useTime = useTime;
	}

	public void setOwnerAddress(String ownerAddress) {
		this.ownerAddress = ownerAddress;
	}

	public void setOwnerPhone(String ownerPhone) {
		this.ownerPhone = ownerPhone;
	}

	public void setOwnerZip(String ownerZip) {
		this.ownerZip = ownerZip;
	}

	public void setDeleteTime(String deleteTime) {
		this.deleteTime = deleteTime;
	}

	public void setOweSum(long oweSum) {
		this.oweSum = oweSum;
	}

	public void setDelaySum(long delaySum) {
		this.delaySum = delaySum;
	}

	public void setLenOweInfo(int lenOweInfo) {
		this.lenOweInfo = lenOweInfo;
	}

	public void setListOweInfo(List<UserOweEntity> listOweInfo) {
		this.listOweInfo = listOweInfo;
	}
}

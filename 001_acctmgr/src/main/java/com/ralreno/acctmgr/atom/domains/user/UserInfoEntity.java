/*
 * Mutable holder for one user record, with each field tied by @JSONField to an upper-case JSON
 * key, so fastjson fills phoneNo from "PHONE_NO" and writes it back under that key. Most fields
 * are boxed types that stay null when their key is absent. unitId alone is a primitive long, so it
 * reads 0 instead. Times are kept as the strings received, with no parsing or format check here.
 * toString prints every field except prodName.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;

public class UserInfoEntity {

	@JSONField(name = "ID_NO")
	private Long idNo; // 用户标识
	@JSONField(name = "CONTRACT_NO")
	private Long contractNo; // 账户标识
	@JSONField(name = "PHONE_NO")
	private String phoneNo; // 手机号码
	@JSONField(name = "MASTER_SERV_ID")
	private String masterServId; // 服务标识
	@JSONField(name = "CUST_ID")
	private Long custId; // 客户标识
	@JSONField(name = "OWNER_TYPE")
	private Integer ownerType; // 客户类型
	@JSONField(name = "GROUP_ID")
	private String groupId; // 集团标识
	/**
	 * The open, bill-start and run times are plain strings, so any ordering or date arithmetic on
	 * them needs parsing by the caller.
	 */
	@JSONField(name = "OPEN_TIME")
	private String openTime; // 登记系统开通时间
	@JSONField(name = "BILL_START_TIME")
	private String billStartTime; // 入账系统开通时间
	@JSONField(name = "RUN_CODE")
	private String runCode; // 服务状态代码
	@JSONField(name = "RUN_NAME")
	private String runName; // 服务状态名称
	@JSONField(name = "RUN_TIME")
	private String runTime; // 服务状态操作时间
	@JSONField(name = "USER_PASSWD")
	private String userPasswd; // 服务密码
	@JSONField(name = "USER_GRADE_CODE")
	private String userGradeCode; // 用户级别代码
	/**
	 * cardType and ownerType are boxed Integer values, so a null has to be checked for before
	 * unboxing to int.
	 */
	@JSONField(name = "CARD_TYPE")
	private Integer cardType; // SIM卡类型
	@JSONField(name = "BRAND_ID")
	private String brandId; // 品牌标识
	@JSONField(name = "BRAND_NAME")
	private String brandName; // 品牌名称
	/**
	 * Because this field is primitive it can never hold null, which is why getUnitId returns long
	 * while the other getters return boxed types.
	 */
	@JSONField(name = "UNIT_ID")
	private long unitId; // 老的集团标识
	@JSONField(name = "PROD_NAME")
	private String prodName; // 产品名称

	public long getUnitId() {
		return unitId;
	}

	/**
	 * The Long argument is unboxed on assignment, so passing null throws NullPointerException
	 * rather than clearing the field.
	 */
	public void setUnitId(Long unitId) {
		this.unitId = unitId;
	}

	public Long getIdNo() {
		return idNo;
	}

	public void setIdNo(Long idNo) {
		this.idNo = idNo;
	}

	public Long getContractNo() {
		return contractNo;
	}

	public void setContractNo(Long contractNo) {
		this.contractNo = contractNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getMasterServId() {
		return masterServId;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public void setMasterServId(String masterServId) {
		this.masterServId = masterServId;
	}

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public Integer getOwnerType() {
		return ownerType;
	}

	public void setOwnerType(Integer ownerType) {
		this.ownerType = ownerType;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getRunCode() {
		return runCode;
	}

	public void setRunCode(String runCode) {
		this.runCode = runCode;
	}

	public String getRunName() {
		return runName;
	}

	public void setRunName(String runName) {
		this.runName = runName;
	}

	public String getUserPasswd() {
		return userPasswd;
	}

	public void setUserPasswd(String userPasswd) {
		this.userPasswd = userPasswd;
	}

	public String getUserGradeCode() {
		return userGradeCode;
	}

	public void setUserGradeCode(String userGradeCode) {
		this.userGradeCode = userGradeCode;
	}

	public Integer getCardType() {
		return cardType;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getRunTime() {
		return runTime;
	}

	public void setRunTime(String runTime) {
		this.runTime = runTime;
	}

	public String getBillStartTime() {
		return billStartTime;
	}

	public void setBillStartTime(String billStartTime) {
		this.billStartTime = billStartTime;
	}

	/**
	 * Overload of the Long setter above. A call with a primitive long argument binds here and
	 * needs no unboxing, while a Long argument binds to the other overload.
	 */
	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}

	/**
	 * Concatenates the fields in declaration order, except that prodName is left out and unitId
	 * comes last. Boxed nulls print as the text null.
	 */
	@Override
	public String toString() {
		return "UserInfoEntity [idNo=" + idNo + ", contractNo=" + contractNo
				+ ", phoneNo=" + phoneNo + ", masterServId=" + masterServId
				+ ", custId=" + custId + ", ownerType=" + ownerType
				+ ", groupId=" + groupId + ", openTime=" + openTime
				+ ", billStartTime=" + billStartTime + ", runCode=" + runCode
				+ ", runName=" + runName + ", runTime=" + runTime
				+ ", userPasswd=" + userPasswd + ", userGradeCode="
				+ userGradeCode + ", cardType=" + cardType + ", brandId="
				+ brandId + ", brandName=" + brandName + ", unitId=" + unitId
				+ "]";
	}

}

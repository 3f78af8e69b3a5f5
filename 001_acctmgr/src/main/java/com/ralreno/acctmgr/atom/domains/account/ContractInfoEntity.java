/*
 * Holds one contract's descriptive attributes as a plain bean: name, customer and group ids,
 * account and attribute types, pay code and unit id. fastjson's @JSONField annotations bind each
 * field to an upper-case key such as CONTRACT_NO when the object is serialized or parsed. The
 * accessors store and return values unchanged, with no validation and no defaults.
 */
package com.ralreno.acctmgr.atom.domains.account;

import com.alibaba.fastjson.annotation.JSONField;

public class ContractInfoEntity {
	/**
	 * contractNo
	 * Long
	 */
	@JSONField(name="CONTRACT_NO")
	private Long contractNo;
	@JSONField(name="CONTRACT_NAME")
	private String contractName;
	/**
	 * custId
	 * Long
	 */
	@JSONField(name="CUST_ID")
	private Long custId;
	/**
	 * groupId
	 * 集团编码
	 * String
	 */
	@JSONField(name="GROUP_ID")
	private String groupId;
	@JSONField(name="GROUP_NAME")
	private String groupName;
	@JSONField(name="ACCOUNT_TYPE")
	private String accountType;//ACCOUNT_TYPE 账户类型
	@JSONField(name="CONTRACTATT_TYPE")
	private String contractattType;//CONTRACTATT_TYPE 账户属性类型
	@JSONField(name="CONTRACTATT_TYPE_NAME")
	private String contractattTypeName;//CONTRACTATT_TYPE_NAME 账户属性类型名称 
	/**
	 * Kept under its own key, BLUR_CONTRACTNAME. The bean never derives it from contractName, so a
	 * caller must fill it separately.
	 */
	@JSONField(name="BLUR_CONTRACTNAME")
	private String blurContractName;//BLUR_CONTRACTNAME 账户名称(模糊)
	/**
	 * payCode and payCodeName are independent, so setting the code leaves the name as it was.
	 */
	@JSONField(name="PAY_CODE")
    private String payCode;
    @JSONField(name="PAY_CODE_NAME")
    private String payCodeName;
	//账户密码
	@JSONField(name = "CONTRACT_PASSWD")
	private String contractPasswd;
	/**
	 * Unlike the boxed Long fields, unitId is a primitive long: it cannot hold null, and it reads
	 * 0 when it was never set or was missing from the JSON.
	 */
	@JSONField(name = "UNIT_ID")
	private long unitId;

	/**
	 * Returns a boxed Long that stays null until set; unboxing that null into a long throws
	 * NullPointerException.
	 */
	public Long getContractNo() {
		return contractNo;
	}
	public void setContractNo(Long contractNo) {
		this.contractNo = contractNo;
	}
	public String getContractName() {
		return contractName;
	}
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	public Long getCustId() {
		return custId;
	}
	public void setCustId(Long custId) {
		this.custId = custId;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getContractattType() {
		return contractattType;
	}
	public void setContractattType(String contractattType) {
		this.contractattType = contractattType;
	}
	public String getPayCode() {
		return payCode;
	}
	public void setPayCode(String payCode) {
		this.payCode = payCode;
	}
    public String getGroupName() {
        return groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public String getBlurContractName() {
        return blurContractName;
    }
    public void setBlurContractName(String blurContractName) {
        this.blurContractName = blurContractName;
    }
    public String getPayCodeName() {
        return payCodeName;
    }
    public void setPayCodeName(String payCodeName) {
        this.payCodeName = payCodeName;
    }
    public String getContractattTypeName() {
        return contractattTypeName;
    }
    public void setContractattTypeName(String contractattTypeName) {
        this.contractattTypeName = contractattTypeName;
    }
	/**
	 * Lists every field except contractPasswd and unitId, so neither of those appears in the
	 * returned string.
	 */
	@Override
	public String toString() {
		return "ContractInfoEntity{" +
				"contractNo=" + contractNo +
				", contractName='" + contractName + '\'' +
				", custId=" + custId +
				", groupId='" + groupId + '\'' +
				", groupName='" + groupName + '\'' +
				", accountType='" + accountType + '\'' +
				", contractattType='" + contractattType + '\'' +
				", contractattTypeName='" + contractattTypeName + '\'' +
				", blurContractName='" + blurContractName + '\'' +
				", payCode='" + payCode + '\'' +
				", payCodeName='" + payCodeName + '\'' +
				'}';
	}
	/**
	 * Returns the value exactly as it was set; this class applies no encoding or masking to it.
	 */
	public String getContractPasswd() {
		return contractPasswd;
	}
	public void setContractPasswd(String contractPasswd) {
		this.contractPasswd = contractPasswd;
	}
	public long getUnitId() {
		return unitId;
	}
	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}
}

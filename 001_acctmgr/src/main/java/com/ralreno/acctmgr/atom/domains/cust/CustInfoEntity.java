/*
 * Carries customer details that fastjson maps from upper-case keys: the identifier, the name, a
 * separate fuzzy-name field, the address, and the ID document number with its type name. custName
 * and blurCustName are independent fields, so setting one leaves the other untouched.
 */
package com.ralreno.acctmgr.atom.domains.cust;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 客户信息。
 */
public class CustInfoEntity implements Serializable {

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
	private Long custId;

	/**
	 * 客户名称
	 */
	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "客户名称", memo = "略")
	private String custName;

	/**
	 * 客户名称(模糊)
	 */
	@JSONField(name = "BLUR_CUST_NAME")
	@ParamDesc(path = "BLUR_CUST_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "客户名称(模糊)", memo = "略")
	private String blurCustName;

	/**
	 * 客户地址
	 */
	@JSONField(name = "CUST_ADDRESS")
	@ParamDesc(path = "CUST_ADDRESS", cons = ConsType.QUES, type = "String", len = "64", desc = "客户地址", memo = "略")
	private String custAddress;

	/**
	 * 证件号码
	 */
	@JSONField(name = "ID_ICCID")
	@ParamDesc(path = "ID_ICCID", cons = ConsType.QUES, type = "String", len = "64", desc = "证件号码", memo = "略")
	private String idIccid;

	/**
	 * 证件类型名称
	 */
	@JSONField(name = "ID_TYPE_NAME")
	@ParamDesc(path = "ID_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "证件类型名称", memo = "略")
	private String idTypeName;

	/**
	 * custId is a Long, so it reads null until set, and unboxing it into a long without a check
	 * throws NullPointerException.
	 */
	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	/**
	 * Holds the fuzzy form of the name exactly as the caller supplied it. No wildcard or pattern
	 * is added here.
	 */
	public String getBlurCustName() {
		return blurCustName;
	}

	public void setBlurCustName(String blurCustName) {
		this.blurCustName = blurCustName;
	}

	public String getCustAddress() {
		return custAddress;
	}

	public void setCustAddress(String custAddress) {
		this.custAddress = custAddress;
	}

	/**
	 * The document number is stored as text, so leading zeros and letters are kept as given.
	 */
	public String getIdIccid() {
		return idIccid;
	}

	public void setIdIccid(String idIccid) {
		this.idIccid = idIccid;
	}

	public String getIdTypeName() {
		return idTypeName;
	}

	public void setIdTypeName(String idTypeName) {
		this.idTypeName = idTypeName;
	}
}

/*
 * Describes an account that has left the network. It holds one long customer id and three Strings,
 * each read and written by fastjson under its @JSONField key and described by @ParamDesc. custId
 * is primitive, so it reads 0 when the input lacks CUST_ID.
 */
package com.ralreno.acctmgr.atom.domains.account;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 离网帐户信息。
 */
public class ContractDeadInfoEntity implements Serializable {

	/**
	 * 客户标识
	 */
	@JSONField(name = "CUST_ID")
	@ParamDesc(path = "CUST_ID", cons = ConsType.QUES, type = "long", len = "14", desc = "客户标识", memo = "略")
	private long custId;

	/**
	 * 帐户名称(模糊)
	 */
	@JSONField(name = "BLUR_CONTRACT_NAME")
	@ParamDesc(path = "BLUR_CONTRACT_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户名称(模糊)", memo = "略")
	private String blurContractName;

	/**
	 * 帐户属性类型名称
	 */
	@JSONField(name = "CONTRACTATT_TYPE_NAME")
	@ParamDesc(path = "CONTRACTATT_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐户属性类型名称", memo = "略")
	private String contractattTypeName;

	/**
	 * 付费方式名称
	 */
	@JSONField(name = "PAY_CODE_NAME")
	@ParamDesc(path = "PAY_CODE_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "付费方式名称", memo = "略")
	private String payCodeName;

	public long getCustId() {
		return custId;
	}

	public void setCustId(long custId) {
		this.custId = custId;
	}

	/**
	 * The value under BLUR_CONTRACT_NAME is stored exactly as given; no wildcard is added or
	 * stripped.
	 */
	public String getBlurContractName() {
		return blurContractName;
	}

	public void setBlurContractName(String blurContractName) {
		this.blurContractName = blurContractName;
	}

	/**
	 * Returns the attribute-type name from CONTRACTATT_TYPE_NAME. Only the name is held, with no
	 * matching type code.
	 */
	public String getContractattTypeName() {
		return contractattTypeName;
	}

	public void setContractattTypeName(String contractattTypeName) {
		this.contractattTypeName = contractattTypeName;
	}

	/**
	 * Returns the payment-method name from PAY_CODE_NAME. Only the display name is held, not the
	 * code.
	 */
	public String getPayCodeName() {
		return payCodeName;
	}

	public void setPayCodeName(String payCodeName) {
		this.payCodeName = payCodeName;
	}
}

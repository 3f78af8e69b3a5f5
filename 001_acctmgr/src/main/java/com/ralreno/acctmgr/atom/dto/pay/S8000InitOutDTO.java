/*
 * Builds the reply of a payment query. The caller fills phone number, contract number, brand and
 * available balance through the setters, and encode() puts each at the MBean root on top of the
 * base class's result. Only setters exist, so from outside the fields are read out solely through
 * encode().
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 缴费查询出参
 */
public class S8000InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@JSONField(name = "BRAND_ID")
	@ParamDesc(path = "BRAND_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "品牌", memo = "略")
	private String brandId;

	/**
	 * Held in fen, per its ParamDesc memo, so a balance of 12.34 yuan is set as 1234; as a
	 * primitive it encodes as 0 when setRemainFee is never called.
	 */
	@JSONField(name = "REMAIN_FEE")
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "当前可用余额", memo = "单位：分")
	private long remainFee;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("contractNo"), contractNo);
		result.setRoot(getPathByProperName("brandId"), brandId);
		result.setRoot(getPathByProperName("remainFee"), remainFee);
		return result;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}
}

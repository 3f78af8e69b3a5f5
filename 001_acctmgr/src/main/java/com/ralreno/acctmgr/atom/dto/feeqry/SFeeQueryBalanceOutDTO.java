/*
 * Builds the reply of a balance query. The service fills the phone number, brand name, total
 * usable balance and per-account list through the setters. encode then adds them as root entries
 * to the MBean produced by CommonOutDTO. With no getters, encode is the only way these values
 * leave the object.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 余额查询出参
 */
public class SFeeQueryBalanceOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@JSONField(name = "BRAND_NAME")
	@ParamDesc(path = "BRAND_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "品牌名称", memo = "略")
	private String brandName;

	/**
	 * remainFee is a primitive long, so it is written as 0 when the service never sets it; a
	 * missing balance looks the same as an empty one.
	 */
	@JSONField(name = "REMAIN_FEE")
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "可用余额合计", memo = "单位：分")
	private long remainFee;

	@JSONField(name = "ACCOUNT_LIST")
	@ParamDesc(path = "ACCOUNT_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账户余额列表", memo = "略")
	private List<AccountListEntity> accountList;

	@Override
	public MBean encode() {
		// super.encode runs first, so the common reply fields are already present in the MBean the
		// query fields are added to.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("brandName"), brandName);
		result.setRoot(getPathByProperName("remainFee"), remainFee);
		result.setRoot(getPathByProperName("accountList"), accountList);
		return result;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}

	public void setAccountList(List<AccountListEntity> accountList) {
		this.accountList = accountList;
	}
}

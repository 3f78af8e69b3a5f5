/*
 * Carries the request to check an account balance against an amount. decode reads the base fields,
 * then the service number and the amount to check from BUSI_INFO.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 账户余额校验入参
 */
public class SCheckConCheckRemainFeeInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.CHECK_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "校验金额", memo = "单位：分")
	private long checkFee;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// The amount is in fen and converted by ValueUtils, so checking 10.00 yuan means a value
		// of 1000 here.
		this.checkFee = ValueUtils.longValue(mBean.getObject(getPathByProperName("checkFee")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getCheckFee() {
		return checkFee;
	}
}

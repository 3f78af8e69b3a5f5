/*
 * Builds the reply to the balance check. The service sets the service number and the
 * communication-account balance. encode writes both at root-level paths onto the base class MBean.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 账户余额校验出参
 */
public class SCheckConCheckRemainFeeOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * Balance in fen, so 1234 means 12.34 yuan. It is a primitive long, so a balance that was
	 * never set encodes as 0 rather than being left out.
	 */
	@JSONField(name = "COMMON_REMAIN_FEE")
	@ParamDesc(path = "COMMON_REMAIN_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "通信账户余额", memo = "单位：分")
	private long commonRemainFee;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("commonRemainFee"), commonRemainFee);
		return result;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setCommonRemainFee(long commonRemainFee) {
		this.commonRemainFee = commonRemainFee;
	}
}

/*
 * Reads the service phone number from BUSI_INFO.PHONE_NO for the contact-user relation lookup.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 接触用户关系：入参
 */
public class SConUserRelInDTO extends CommonInDTO {
	//服务号码
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, desc = "服务号码", len = "15", type = "string", memo = "手机号码")
	private String phoneNo;

	/**
	 * Does not call super.decode, so only phoneNo is filled from the message; it stays null until
	 * decode or the setter runs.
	 */
	@Override
	public void decode(MBean mBean) {
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
}

/*
 * Decodes the user discount-type query, which carries only the required phone number from
 * BUSI_INFO.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 用户优惠类型查询入参
 */
public class SFavTypeQueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// Base fields are decoded first; the phone number is kept as raw text.
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
}

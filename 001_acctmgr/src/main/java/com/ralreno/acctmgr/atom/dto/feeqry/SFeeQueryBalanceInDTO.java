/*
 * Holds the input of a balance query. It has one field, the phone number, which decode reads after
 * the base fields.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 余额查询入参
 */
public class SFeeQueryBalanceInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
	}

	/**
	 * There is no setter, so decode is the only way phoneNo gets a value; before decode runs, this
	 * returns null.
	 */
	public String getPhoneNo() {
		return phoneNo;
	}
}

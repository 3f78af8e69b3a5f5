/*
 * Decodes an arrears query request. After the base class decodes, decode() reads the phone number
 * and user id from BUSI_INFO.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 欠费催缴查询入参
 */
public class S8076InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * This is a boxed Long read with getLong rather than ValueUtils, so the field is able to hold
	 * null, unlike the primitive idNo in S8076CfmInDTO.
	 */
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private Long idNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.idNo = mBean.getLong(getPathByProperName("idNo"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public Long getIdNo() {
		return idNo;
	}
}

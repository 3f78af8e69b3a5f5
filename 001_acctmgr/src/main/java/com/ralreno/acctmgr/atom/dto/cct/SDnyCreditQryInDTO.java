/*
 * Input DTO that decode fills with a service number and a numeric user identifier read from the
 * request bean. The getters return them after decode has run.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 动态信用度查询入参
 */
public class SDnyCreditQryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// idNo is a primitive long, so the raw object goes through ValueUtils instead of the
		// getStr call used for phoneNo.
		this.idNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("idNo")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getIdNo() {
		return idNo;
	}
}

/*
 * Carries the request to end a signing. decode reads the base fields, then the service number and
 * business type from BUSI_INFO. Both are strings exposed by getters and stay null until decode
 * runs. Nothing here checks the business type against the codes listed in its annotation.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 解除签约入参
 */
public class S8297TerminationInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.BUSI_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "业务类型", memo = "1001、1002、1003")
	private String busiType;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.busiType = mBean.getStr(getPathByProperName("busiType"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getBusiType() {
		return busiType;
	}
}

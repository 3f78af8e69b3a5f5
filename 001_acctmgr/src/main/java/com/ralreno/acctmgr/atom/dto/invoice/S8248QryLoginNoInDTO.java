/*
 * Holds one approver-type code for an approver lookup, read from BUSI_INFO.LOGIN_TYPE in decode.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增票审批人查询入参
 */
public class S8248QryLoginNoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 审批人类型
	 */
	@ParamDesc(path = "BUSI_INFO.LOGIN_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "审批人类型", memo = "略")
	private String loginType;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The code stays a string with no conversion, so a two-character value such as "01" keeps
		// its leading zero.
		loginType = mBean.getStr(getPathByProperName("loginType"));
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}
}

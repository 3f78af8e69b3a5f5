/*
 * Input DTO that decode fills with a user identifier and an operation time read from the request
 * bean. Both are exposed through the getters.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * CRM 信用等级查询入参
 */
public class SCreditQueryForCrmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.CT001, type = "String", len = "14", desc = "用户标识", memo = "略")
	private String idNo;

	/**
	 * The operation time is kept as a 14-character string. decode does not parse it, so its format
	 * is left to the caller.
	 */
	@ParamDesc(path = "BUSI_INFO.OP_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "操作时间", memo = "略")
	private String opTime;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.idNo = mBean.getStr(getPathByProperName("idNo"));
		this.opTime = mBean.getStr(getPathByProperName("opTime"));
	}

	public String getIdNo() {
		return idNo;
	}

	public String getOpTime() {
		return opTime;
	}
}

/*
 * Input DTO that holds one group number, which decode reads from the request bean. Unlike the
 * other input DTOs here, it also has a setter, so the number can be set without decoding.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 集团成员预存款查询入参
 */
public class S8422InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 集团编号
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "集团编号", memo = "略")
	private String unitId;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The base class decodes its part of the bean first. The group number is then read as a
		// string, with no conversion or check.
		unitId = mBean.getStr(getPathByProperName("unitId"));
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
}

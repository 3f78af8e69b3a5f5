/*
 * Input DTO that reads one string, unitId, from the request MBean on top of the common fields the
 * parent decodes.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SGrpUserByUnitIdInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, desc = "集团编码", len = "15", type = "string", memo = "手机号码")
	private String unitId;

	/**
	 * Fills the common fields through the parent's decode, then unitId from BUSI_INFO.UNIT_ID.
	 */
	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The path comes from the field name "unitId", so renaming the field means changing this
		// string too.
		this.unitId = mBean.getStr(getPathByProperName("unitId"));
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

}

/*
 * Input DTO that reads one string, prcId, after the parent decodes the common fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SPrcDetailQueryInDTO extends CommonInDTO{
	private static final long serialVersionUID = 1L;
	@ParamDesc(path = "BUSI_INFO.PRC_ID", cons = ConsType.CT001,  type = "String", len = "20", desc = "资费定价代码", memo = "略")
	private String prcId;
	
	@Override
    public void decode(MBean mBean) {
		super.decode(mBean);
		// The path is found by the field name "prcId", so this string must change along with any
		// rename of the field.
		this.prcId = mBean.getStr(getPathByProperName("prcId"));
    }

	public String getPrcId() {
		return prcId;
	}

	public void setPrcId(String prcId) {
		this.prcId = prcId;
	}

}

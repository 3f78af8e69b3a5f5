/*
 * Input DTO with no fields of its own; decode only runs the parent's decode, so only the common
 * input fields are read.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class SDistrictRegionListRegionByProvinceIdInDTO extends CommonInDTO{
	private static final long serialVersionUID = 4156867255173364945L;

	@Override
    public void decode(MBean mBean) {
		super.decode(mBean);
    }

}

/*
 * Input DTO adding nothing to the parent: decode just delegates, so only the common fields get
 * filled.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class SDistrictRegionQueryInDTO extends CommonInDTO{
	private static final long serialVersionUID = -5019446224269389224L;

	@Override
    public void decode(MBean mBean) {

		super.decode(mBean);
    }
}

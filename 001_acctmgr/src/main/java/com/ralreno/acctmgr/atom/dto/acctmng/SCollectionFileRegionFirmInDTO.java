/*
 * Input DTO with no fields of its own; decode only runs the base class decoding.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class SCollectionFileRegionFirmInDTO extends CommonInDTO {
	private static final long serialVersionUID = -6508483233246565543L;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
	}
}

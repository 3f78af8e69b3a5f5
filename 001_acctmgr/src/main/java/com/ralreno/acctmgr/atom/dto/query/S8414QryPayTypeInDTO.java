/*
 * Request input with no fields of its own; decode delegates to the base CommonInDTO decode and
 * reads nothing further from the MBean.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 专款类型查询
 */
public class S8414QryPayTypeInDTO extends CommonInDTO {

	private static final long serialVersionUID = -5961590252161851952L;
	
	/* (non-Javadoc)
	 * @see com.ralreno.jcfx.svc.AtomSVC#decode(com.ralreno.jcfx.dt.MBean)
	 */
	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
	}
	
}

/*
 * Input of the seller tax info query; it has no fields of its own and decodes only what
 * CommonInDTO reads.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8247SaleTaxInfoInDTO extends CommonInDTO{

	private static final long serialVersionUID = 1L;

	
	@Override
	public void decode(MBean bean) {
		super.decode(bean);
	}
}

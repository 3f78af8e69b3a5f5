/*
 * Declares one query operation that turns an InDTO into an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * TD上网量查询(ITdGprs)
 */
public abstract interface ITdGprs {
	public abstract OutDTO query(InDTO inDTO);
}

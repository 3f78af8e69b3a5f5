/*
 * Declares query and cfm, both InDTO to OutDTO, with no call order imposed here.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 专款信息(划拨、退款)
 */
public abstract interface I8291 {
	public abstract OutDTO query(InDTO inparam);

	public abstract OutDTO cfm(InDTO inparam);
}

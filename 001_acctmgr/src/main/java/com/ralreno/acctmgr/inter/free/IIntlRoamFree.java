/*
 * Declares one query operation that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IIntlRoamFree {
	public OutDTO query(InDTO inDTO);
}

/*
 * Declares a single query operation from an InDTO request to an OutDTO.
 */
package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface ITransFree {
	public OutDTO query(InDTO inDTO);
}

/*
 * Declares a single query operation mapping an InDTO request to an OutDTO.
 */
package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IMonthFree {
	public OutDTO query(InDTO inDTO);
}

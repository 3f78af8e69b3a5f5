/*
 * Declares one query operation that maps an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IYearFree {
	public OutDTO query(InDTO inDTO);
}

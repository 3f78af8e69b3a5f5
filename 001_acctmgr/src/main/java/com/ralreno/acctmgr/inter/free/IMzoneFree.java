/*
 * Declares one query operation that turns an InDTO into an OutDTO.
 */
package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IMzoneFree {
	public OutDTO query(InDTO inDTO);
}

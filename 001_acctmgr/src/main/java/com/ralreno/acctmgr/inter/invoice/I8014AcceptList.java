/*
 * Exposes one print entry point, taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8014AcceptList {
	OutDTO print(InDTO inDto);
}

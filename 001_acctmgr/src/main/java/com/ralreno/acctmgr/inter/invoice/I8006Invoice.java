/*
 * Declares a single print operation that maps an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8006Invoice {
	OutDTO print(InDTO inDto);
}

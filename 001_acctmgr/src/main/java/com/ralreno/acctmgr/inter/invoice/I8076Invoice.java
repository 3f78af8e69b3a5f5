/*
 * Declares one print operation from an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8076Invoice {
	OutDTO print(InDTO inDto);
}

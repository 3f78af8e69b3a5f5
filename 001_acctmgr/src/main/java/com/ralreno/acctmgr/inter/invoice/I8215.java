/*
 * One print method that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8215 {
	OutDTO print(InDTO inDto);
}

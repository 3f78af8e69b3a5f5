/*
 * Declares query and print, each taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8290 {
	
	OutDTO query(InDTO inDto);

	OutDTO print(InDTO inDto);
	
}

/*
 * Declares query and print, both mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8241 {

	OutDTO query(InDTO inDto);
	
	OutDTO print(InDTO inDto);
	
}

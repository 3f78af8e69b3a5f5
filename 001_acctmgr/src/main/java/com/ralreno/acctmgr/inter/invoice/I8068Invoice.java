/*
 * Offers print and query, both mapping an InDTO request to an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8068Invoice {
	OutDTO print(InDTO inDto);
	
	OutDTO query(InDTO inDto);
}

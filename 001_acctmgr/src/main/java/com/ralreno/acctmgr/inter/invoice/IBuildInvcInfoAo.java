/*
 * Declares print, qryInvo and printContainFormat, each mapping an InDTO request to an OutDTO
 * result.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IBuildInvcInfoAo {
	OutDTO print(InDTO inDto);
	
	OutDTO qryInvo(InDTO inDto);
	
	OutDTO printContainFormat(InDTO inDto);
}

/*
 * Declares qryInvo and printCfm, both mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IAcrossFieldInvo {
	OutDTO qryInvo(InDTO inDto);

	OutDTO printCfm(InDTO inDto);
}

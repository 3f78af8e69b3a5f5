/*
 * Pairs qryPayInfo with print; both map an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8005 {
	OutDTO qryPayInfo(InDTO inDto);
	OutDTO print(InDTO inDto);
}

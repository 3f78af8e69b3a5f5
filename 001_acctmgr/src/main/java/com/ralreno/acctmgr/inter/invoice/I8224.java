/*
 * Declares qryInvo, print and instanceForConsumOfMon, each taking an InDTO and returning an
 * OutDTO, with no enforced order.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8224 {

	OutDTO qryInvo(InDTO inDto);

	OutDTO print(InDTO inDto);
	
	OutDTO instanceForConsumOfMon(InDTO inDto);
}

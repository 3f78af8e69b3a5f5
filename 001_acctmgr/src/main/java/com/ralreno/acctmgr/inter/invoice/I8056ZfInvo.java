/*
 * Declares qryRelatedInvo and zfRelatedInvo, each mapping an InDTO to an OutDTO; call order is
 * left to implementations.
 */
package com.ralreno.acctmgr.inter.invoice;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8056ZfInvo {
	OutDTO qryRelatedInvo(InDTO inDto);

	OutDTO zfRelatedInvo(InDTO inDto);
}

/*
 * Declares TDinit and TDcfm, each mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8074 {
	public OutDTO TDinit(InDTO inDto);
	public OutDTO TDcfm(InDTO inDto);
}

/*
 * Declares only init, mapping an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8068 {
	public OutDTO init(InDTO inDto);
}

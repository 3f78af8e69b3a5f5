/*
 * Declares only init, which maps an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8000Co {
	public OutDTO init(InDTO inDto) ;
}

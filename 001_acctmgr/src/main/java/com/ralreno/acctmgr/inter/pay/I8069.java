/*
 * Declares a single cfm method from an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8069 {
	public OutDTO cfm(InDTO inDto) ;
}

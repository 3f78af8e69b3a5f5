/*
 * Declares init and cfm, both mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8203 {
	public OutDTO init(InDTO inDto);
	public OutDTO cfm(InDTO inDto);
}

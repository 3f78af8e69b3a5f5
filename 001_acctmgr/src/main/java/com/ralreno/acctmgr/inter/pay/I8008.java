/*
 * Declares broadband, init, noBackMoney and cfm, each mapping an InDTO to an OutDTO, with no
 * enforced order.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8008 {
	public OutDTO broadband(InDTO inDto);
	
	public OutDTO init(InDTO inDto);
	public OutDTO noBackMoney(InDTO inDto);
	public OutDTO cfm(InDTO inDto);
}

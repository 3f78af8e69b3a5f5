/*
 * Declares init, cfm and getPaySnInfo, each mapping an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8007 {
	public OutDTO init(InDTO inDto);

	public OutDTO cfm(InDTO inDto);
	
	public OutDTO getPaySnInfo(InDTO inDto);
}

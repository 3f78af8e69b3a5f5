/*
 * Declares init, cfm, cfmDiscount and check, all InDTO to OutDTO; the interface enforces no
 * sequence between them.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8000 {
	public OutDTO init(InDTO inDto) ;
	public OutDTO cfm(InDTO inDto) ;
	public OutDTO cfmDiscount(InDTO inDto);
	public OutDTO check(InDTO inDto) ;
}

/*
 * Declares getSnInfo, init, cfm, foreign and check, each mapping an InDTO to an OutDTO; no call
 * order is enforced.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8056 {
	public OutDTO getSnInfo(InDTO inDto);
	public OutDTO init(InDTO inDto) ;
	public OutDTO cfm(InDTO inDto) ;
	public OutDTO foreign(InDTO inDto);
	public OutDTO check(InDTO inDto);
}

/*
 * Declares initGrp, init, cfm and grpcfm, each InDTO to OutDTO; the plain and group variants are
 * separate abstract methods.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8014 {
	public OutDTO initGrp(InDTO inDto);
	public OutDTO init(InDTO inDto);
    public OutDTO cfm(InDTO inDto);
    
    public OutDTO grpcfm(InDTO inDto);
}

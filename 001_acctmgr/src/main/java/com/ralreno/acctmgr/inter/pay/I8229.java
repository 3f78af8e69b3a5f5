/*
 * Declares one implicitly public cfm method from an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8229 {
	OutDTO cfm(InDTO inDto);
}

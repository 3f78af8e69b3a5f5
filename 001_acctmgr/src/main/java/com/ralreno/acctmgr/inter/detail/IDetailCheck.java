/*
 * Declares a single check operation mapping an InDTO request to an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.detail;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IDetailCheck {
	public OutDTO check(InDTO inDTO);
}

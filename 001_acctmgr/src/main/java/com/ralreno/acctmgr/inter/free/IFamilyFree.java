/*
 * Declares three queries, query, funnyQuery and shareQuery, each mapping an InDTO request to an
 * OutDTO reply.
 */
package com.ralreno.acctmgr.inter.free;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IFamilyFree {
	public OutDTO query(InDTO inDTO);
	
	public OutDTO funnyQuery(InDTO inDTO);

	public OutDTO shareQuery(InDTO inDTO);
}

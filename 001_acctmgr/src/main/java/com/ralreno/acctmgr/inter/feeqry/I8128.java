/*
 * Declares a single query operation mapping an InDTO request to an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8128 {
	 public OutDTO query(InDTO inDTO);
}

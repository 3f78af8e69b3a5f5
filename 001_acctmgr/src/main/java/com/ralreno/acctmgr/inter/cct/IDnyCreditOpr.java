/*
 * Pairs a query operation with a cfm operation, both mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.cct;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IDnyCreditOpr {
	 OutDTO query(InDTO inDTO);
	 OutDTO cfm(InDTO inDTO);
}

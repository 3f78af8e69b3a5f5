/*
 * Declares three operations, query, paySourceOut and writeoff, each taking an InDTO and returning
 * an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8148 {
	 public OutDTO query(InDTO inDTO);
	 public OutDTO paySourceOut(InDTO inDTO);
	 public OutDTO writeoff(InDTO inDTO);
}

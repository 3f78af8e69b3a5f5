/*
 * Declares a single query operation that maps an InDTO request to an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IGiveReturn {
	/**
	 * Function:送达号码查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO query(InDTO inDTO);
}

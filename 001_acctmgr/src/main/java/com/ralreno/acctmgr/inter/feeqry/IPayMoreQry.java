/*
 * Declares a single query operation that turns an InDTO request into an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IPayMoreQry {
	/**
	 * Function:账单查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO query(InDTO inDTO);
}

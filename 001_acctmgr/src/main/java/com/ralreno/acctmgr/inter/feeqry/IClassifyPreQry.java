/*
 * Declares a single query operation that takes an InDTO request and returns an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IClassifyPreQry {
	/**
	 * Function:查询用户订购业务的欠费情况
	 * @param inDTO
	 * @return
	 */
	public OutDTO query(InDTO inDTO);
}

/*
 * Declares one smsQuery operation that turns an InDTO request into an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IBackPayQry {
	/**
	 * Function:手机退费查询
	 * @param inDTO
	 * @return
	 */
	public OutDTO smsQuery(InDTO inDTO);

}

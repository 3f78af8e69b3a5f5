/*
 * Declares one query operation that maps an InDTO request onto an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 套餐优惠标志查询(IDisFlagQry)
 */
public abstract interface IDisFlagQry {
	public abstract OutDTO query(InDTO inDTO);
}

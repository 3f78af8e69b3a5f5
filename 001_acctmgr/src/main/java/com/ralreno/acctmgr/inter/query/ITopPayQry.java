/*
 * Declares one query operation that maps an InDTO request onto an OutDTO result.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 预付费账户信息查询(ITopPayQry)
 */
public abstract interface ITopPayQry {
	public abstract OutDTO query(InDTO inDTO);
}

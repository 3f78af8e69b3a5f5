/*
 * Declares a single query call, with an InDTO in and an OutDTO out.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 砸蛋集团查询
 */
public abstract interface ISmashEggQry {
	public abstract OutDTO query(InDTO inDTO);
}

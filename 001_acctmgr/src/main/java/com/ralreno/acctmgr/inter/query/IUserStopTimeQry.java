/*
 * Declares one query method that maps an InDTO request to an OutDTO result.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 非正常使用时长(IUserStopTimeQry)
 */
public abstract interface IUserStopTimeQry {
	public abstract OutDTO query(InDTO inDTO);
}

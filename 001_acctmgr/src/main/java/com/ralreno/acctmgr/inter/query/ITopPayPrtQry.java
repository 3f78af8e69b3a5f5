/*
 * Declares a single query method whose InDTO parameter is named inTOP and which returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 预付费详单查询(ITopPayPrtQry)
 */
public abstract interface ITopPayPrtQry {
	public abstract OutDTO query(InDTO inTOP);
}

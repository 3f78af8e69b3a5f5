/*
 * Declares a single query operation that maps an InDTO request to an OutDTO reply.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 提醒定制信息查询(IRemindOpenQry)
 */
public abstract interface IRemindOpenQry {
	public abstract OutDTO query(InDTO inDTO);
}

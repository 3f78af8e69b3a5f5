/*
 * Declares one query method that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 共享账户关系查询
 */
public abstract interface IShareAccountQry {
	public abstract OutDTO query(InDTO inDTO);
}

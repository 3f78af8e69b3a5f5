/*
 * Declares a single query method that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 账户转账信息查询
 */
public abstract interface I8418 {
	public abstract OutDTO query(InDTO inDTO);
}

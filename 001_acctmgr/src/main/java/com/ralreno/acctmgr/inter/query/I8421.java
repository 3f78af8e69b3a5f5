/*
 * Declares one query method that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 神州行账户充值
 */
public abstract interface I8421 {
	public abstract OutDTO query(InDTO inDTO);
}

/*
 * Declares a single query operation mapping an InDTO onto an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 账户信息集团序列查询
 */
public abstract interface I8420 {
	public abstract OutDTO query(InDTO inDTO);
}

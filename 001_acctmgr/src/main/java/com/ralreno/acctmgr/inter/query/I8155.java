/*
 * Declares init, a single operation that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 账户信息查询
 */
public abstract interface I8155 {
	public abstract OutDTO init(InDTO inparam);
}

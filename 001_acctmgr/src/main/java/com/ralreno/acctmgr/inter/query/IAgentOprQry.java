/*
 * Declares query and queryDm, two calls that share the InDTO-to-OutDTO signature.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 交费信息查询
 */
public abstract interface IAgentOprQry {
	public abstract OutDTO query(InDTO inDTO);

	public abstract OutDTO queryDm(InDTO inDTO);
}

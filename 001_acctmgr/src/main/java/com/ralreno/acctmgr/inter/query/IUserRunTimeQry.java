/*
 * Declares a single query operation whose request is an InDTO and whose reply is an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 正常使用时长(IUserRunTimeQry)
 */
public abstract interface IUserRunTimeQry {
	public abstract OutDTO query(InDTO inDTO);
}

/*
 * Declares one query operation that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 欠费查询
 *
 */
public interface IOweIotQry {

	public OutDTO query(InDTO inDTO);
}

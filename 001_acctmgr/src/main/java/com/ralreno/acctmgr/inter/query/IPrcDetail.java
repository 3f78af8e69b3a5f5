/*
 * Declares one query method whose input is an InDTO and whose output is an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface IPrcDetail {
	public abstract OutDTO query(InDTO inDTO);
}

/*
 * Declares a single query method that takes an InDTO and returns an OutDTO.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface IFavType {
	public abstract OutDTO query(InDTO inDTO);
}

/*
 * Declares a single query call, with an InDTO in and an OutDTO out.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 余额变更信息查询
 */
public abstract interface I8424 {
	public abstract OutDTO query(InDTO inDTO);
}

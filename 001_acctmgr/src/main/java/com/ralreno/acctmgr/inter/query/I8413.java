/*
 * Declares one query operation: an InDTO goes in and an OutDTO comes back.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 欠费金额查询
 */
public abstract interface I8413 {
	public abstract OutDTO query(InDTO inparam);
}

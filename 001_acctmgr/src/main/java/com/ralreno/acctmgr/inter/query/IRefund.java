/*
 * Declares two operations, each turning an InDTO into an OutDTO, which differ only by name.
 */
package com.ralreno.acctmgr.inter.query;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public abstract interface IRefund {
	public abstract OutDTO queryRefundInfo(InDTO inDTO);
	public abstract OutDTO queryRefundInfoFor10086(InDTO inDTO);
}

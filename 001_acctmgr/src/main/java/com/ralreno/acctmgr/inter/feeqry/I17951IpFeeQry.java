/*
 * Declares one query operation that turns an InDTO into an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I17951IpFeeQry {
	public OutDTO query(InDTO inDTO);
}

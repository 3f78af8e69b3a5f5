/*
 * Declares one balanceQuery operation mapping an InDTO request to an OutDTO.
 */
package com.ralreno.acctmgr.inter.feeqry;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IFeeQuery {
    public OutDTO balanceQuery(InDTO inDTO);
}

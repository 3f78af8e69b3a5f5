/*
 * Declares payFee and payBackOpr, each mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IFeeOrder {
	public OutDTO payFee(InDTO inDto);
	public OutDTO payBackOpr(InDTO inDto);
}

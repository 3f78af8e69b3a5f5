/*
 * Declares one cfm method mapping an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IEasyOwnCancelExpire {
	public OutDTO cfm(InDTO inDto);
}

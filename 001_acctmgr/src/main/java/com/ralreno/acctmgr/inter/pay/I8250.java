/*
 * Declares confirm, query and deleteRestMoney, each taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8250 {
	public OutDTO confirm(InDTO inDto);
	public OutDTO query(InDTO inDto);
	public OutDTO deleteRestMoney(InDTO inDto);
}

/*
 * Declares send, cfm, audit, auditQry and detail, each mapping an InDTO to an OutDTO; the
 * interface fixes no order.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8208 {
	public OutDTO send(InDTO inDto) ;
	public OutDTO cfm(InDTO inDto) ;
	public OutDTO audit(InDTO inDto);
	public OutDTO auditQry(InDTO inDto);
	public OutDTO detail(InDTO inDto);
}

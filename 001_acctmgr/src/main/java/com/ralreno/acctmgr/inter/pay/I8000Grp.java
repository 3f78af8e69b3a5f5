/*
 * Declares initGrp and cfmGrp, both taking an InDTO and returning an OutDTO.
 */
package com.ralreno.acctmgr.inter.pay;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8000Grp {

	public OutDTO initGrp(InDTO inDto);

	public OutDTO cfmGrp(InDTO inDto);
}

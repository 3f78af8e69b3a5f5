/*
 * Declares one confirm operation that cancels business items for a request.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8510 {
	/**
	 * 各项业务取消
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
}

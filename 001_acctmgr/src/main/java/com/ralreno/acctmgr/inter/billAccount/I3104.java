package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 查询缴费话单
 *
 */

public interface I3104 {
	
	/**
	 * 查询缴费话单
	 * @param inDto
	 * @return
	 */
	public OutDTO cfm(InDTO inDto);

}

/*
 * Declares one operation for broadband real-time querying and fee-cap handling.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IDataFav {
	/**
	 * 宽带实时查询及封顶处理
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
}

/*
 * Declares one operation that carries out holiday operator-ID actions for a request.
 */
package com.ralreno.acctmgr.inter.acctmng;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IHolidayOpr {

	/**
	 * 节日工号执行操作
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
}

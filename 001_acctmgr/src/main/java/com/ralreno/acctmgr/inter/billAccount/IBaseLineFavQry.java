/*
 * Declares one query that processes baseline discount lookups for a request.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IBaseLineFavQry {
	/**
	 * 基线优惠查询处理
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}

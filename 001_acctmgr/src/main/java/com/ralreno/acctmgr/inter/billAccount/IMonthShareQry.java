/*
 * Declares one query that looks up how monthly fee receipts are paid.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IMonthShareQry {
	/**
	 * 月费票据付费方式查询
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO queryMonthShare(InDTO inDto);
}

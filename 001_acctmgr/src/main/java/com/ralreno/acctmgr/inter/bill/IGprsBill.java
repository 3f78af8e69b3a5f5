/*
 * Declares one query that returns GPRS bill information for a request.
 */
package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IGprsBill {

	/**
	 * gprs帐单查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}

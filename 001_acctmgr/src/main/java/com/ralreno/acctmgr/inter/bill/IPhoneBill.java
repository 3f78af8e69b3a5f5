/*
 * Declares one query that returns an individual subscriber's bill for a request.
 */
package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IPhoneBill {

	/**
	 * 查询个人帐单
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}

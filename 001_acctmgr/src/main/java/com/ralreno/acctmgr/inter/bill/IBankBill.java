/*
 * Declares one query that looks up bank bills for a request.
 */
package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IBankBill {
	/**
	 * 银行帐单查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}

/*
 * Declares one query returning monthly bill information for group-paid bills.
 */
package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IGrpBill {

	/**
	 * 群组付费帐单月信息查询
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);
}

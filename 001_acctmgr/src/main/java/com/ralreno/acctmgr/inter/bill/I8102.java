/*
 * Declares one query for bill details where no phone number is supplied.
 */
package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8102 {
	
	/**
	 * 查询账单明细（无号码）
	 * @param inDto
	 * @return
	 */
	public OutDTO queryBillDetail(InDTO inDto);

}

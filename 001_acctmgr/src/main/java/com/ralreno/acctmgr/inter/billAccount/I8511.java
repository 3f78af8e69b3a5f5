/*
 * Declares one operation querying discount accounts tied to marketing-campaign prepaid call fees.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface I8511 {
	/**
	 * 查询营销活动预存话费优惠账户
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
}

package com.ralreno.acctmgr.inter.bill;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Unit-paid bill query that also checks wireless access through domwlanuser.
 */
public interface I8164 {

	/**
	 * 单位付费帐单查询  判断该号码是否是无线上网业务（domwlanuser表）
	 * @param inDTO
	 * @return
	 */
	public OutDTO queryBill(InDTO inDTO);
}

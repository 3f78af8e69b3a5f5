package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Card information lookup keyed by ID number, as one query call.
 */
public interface I8504 {

	/**
	 * 码号后台 查询白兔宝卡信息(查询方式为ID号)
	 * 
	 * @param inDTO
	 * @return
	 */
	public OutDTO query(InDTO inDTO);
}

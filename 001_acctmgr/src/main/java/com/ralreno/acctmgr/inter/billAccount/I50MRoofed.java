package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * 拨号用户50M 上网业务封顶封停查询
 * 
 */
public interface I50MRoofed {

	/**
	 * 拨号用户50M 上网业务封顶封停查询
	 * 
	 * @param inDTO
	 * @return
	 */
	public OutDTO cfm(InDTO inDTO);
}

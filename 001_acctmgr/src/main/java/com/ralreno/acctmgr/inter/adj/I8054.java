package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * Lookups for network-age grant reasons and for transfer-in party information.
 */
public interface I8054 {
	
	/**
	 * 网龄赠款原因查询
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO getGPRSReason(InDTO inDto);
	
	/**
	 * 判断是否有转入方信息
	 * 
	 * @param inDto
	 * @return
	 */
	public OutDTO getSPInfo(InDTO inDto);
}

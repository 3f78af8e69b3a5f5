package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

/**
 * SMS permission check and GPRS command user check, both as DTO calls.
 */
public interface ISmsRightJudge {
	/**
	 * 短信权限判断
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO query(InDTO inDto);

	/**
	 * GPRS命令用户判断
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO isGprsCmd(InDTO inDto);
}

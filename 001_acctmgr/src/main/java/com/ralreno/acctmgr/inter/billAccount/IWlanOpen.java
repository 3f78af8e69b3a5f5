/*
 * Declares one submit operation that reopens wireless internet access for a request.
 */
package com.ralreno.acctmgr.inter.billAccount;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IWlanOpen {
	
	/**
	 * 无线上网重新开通--提交
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
}

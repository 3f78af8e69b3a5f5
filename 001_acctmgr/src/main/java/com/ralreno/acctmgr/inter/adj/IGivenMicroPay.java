/*
 * Declares a single micro-coin gift operation that maps an InDTO to an OutDTO.
 */
package com.ralreno.acctmgr.inter.adj;

import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

public interface IGivenMicroPay {
	
	/**
	 * 微币赠送--校验
	 * 
	 * @param inDto
	 * @return
	 */
	OutDTO cfm(InDTO inDto);
	
	

}

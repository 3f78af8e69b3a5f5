/*
 * Confirmation response with no fields of its own; encode returns the CommonOutDTO encoding
 * unchanged.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8283CfmOutDTO extends CommonOutDTO{
	
	
	public S8283CfmOutDTO() {
		super();
	}
	
	@Override
	public MBean encode(){
		MBean result = super.encode();
		
		return result;
	}
}

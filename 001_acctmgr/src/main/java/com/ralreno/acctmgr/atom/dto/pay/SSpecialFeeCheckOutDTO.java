/*
 * Encodes a response carrying only what the base CommonOutDTO encode produces and adds no fields.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
* 专款专用校验
*/
public class SSpecialFeeCheckOutDTO extends CommonOutDTO{ 

	
	public SSpecialFeeCheckOutDTO(){
		super();
	}
	
	@Override
	public MBean encode() {
		MBean result = super.encode();
		return result;
		
	}

}

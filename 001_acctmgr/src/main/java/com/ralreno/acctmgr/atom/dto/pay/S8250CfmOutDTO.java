/*
 * Response that adds nothing of its own: encode() returns the base encoding unchanged.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8250CfmOutDTO extends CommonOutDTO {

	@Override
	public MBean encode() {
		MBean result = super.encode();
	
		return result;
	}

}

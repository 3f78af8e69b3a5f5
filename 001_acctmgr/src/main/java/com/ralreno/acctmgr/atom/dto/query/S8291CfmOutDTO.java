/*
 * A response whose encode returns exactly the base CommonOutDTO encoding, with no fields of its
 * own.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8291CfmOutDTO extends CommonOutDTO {

	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.common.dto.CommonOutDTO#encode()
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		return result;
		
	}

}

/*
 * Output DTO whose encode returns a new empty MBean, leaving out anything the superclass encode
 * would supply.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class SSmsRightJudgeOutDTO extends CommonOutDTO 
{
	private static final long serialVersionUID = 1L;
	public SSmsRightJudgeOutDTO(){}
	@Override
	
	public MBean encode() {
		MBean body = new MBean();

		
		return body;
	}
}

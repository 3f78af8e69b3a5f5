/*
 * Output for the Alipay top-up termination; encode returns exactly the MBean the parent class
 * builds.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * @description:支付宝易充值解约
 */
public class S8297TerminationZfbOutDTO extends CommonOutDTO {
	
	@Override
	public MBean encode() {
		
		MBean result = super.encode();
		return result;
	}

}

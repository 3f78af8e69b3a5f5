/*
 * Inherits the payment confirmation flow from S8016 and overrides its two message hooks, for
 * successful and failed payments, with empty bodies, so neither hook produces anything.
 */
package com.ralreno.acctmgr.atom.impl.hlj.pay;

import com.ralreno.acctmgr.atom.dto.pay.S8016CfmInDTO;
import com.ralreno.acctmgr.atom.dto.pay.S8016CfmOutDTO;
import com.ralreno.acctmgr.atom.impl.pay.S8016;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;

import java.util.Map;

/**
 * 黑龙江实现，不发业务短信
 */

@ParamTypes(value = { @ParamType(c = S8016CfmInDTO.class, oc = S8016CfmOutDTO.class, m = "cfm")})
public class S8016HLJ extends S8016 {

	@Override
	protected void sendPayMsg(Map<String, Object> inParam) {

	}
	
	@Override
	protected void sendPayErrMsg(String errType, Map<String, Object> inParam) {

	}
}

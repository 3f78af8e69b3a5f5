/*
 * Contract for sending an order built from a parameter map, reporting the outcome as a boolean.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import java.util.Map;

/**
 * 		发送订单接口
 *		IBusiMsgSnd
 *             
 */

public interface IBusiMsgSnd {
	
	
	
	public abstract boolean opPubOdrSndInter(Map<String, Object>  inParams);

}

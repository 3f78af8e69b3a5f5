/*
 * Contract for sending SMS messages from a bean and producing message sequence values by key.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import com.ralreno.jcfx.dt.MBean;

public interface IShortMessage {

	
	public Boolean sendSmsMsg(MBean inParam);

	public  Boolean sendSmsMsg(MBean inParam, int k);
	
	public String getMsgSeq(String inKey);


}

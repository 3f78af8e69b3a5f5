/*
 * Sends one data sync message through the per-instance producer, using the request's LOGIN_SN as
 * the business serial.
 */
package com.ralreno.acctmgr.atom.busi.intface.comm;

import com.ralreno.acctmgr.atom.busi.intface.midware.MidWare;
import com.ralreno.acctmgr.atom.busi.intface.midware.MidWareProducer;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcfx.dt.MBean;

/**
 * 数据同步消息发送：把待同步数据交给消息中间件
 */
public class MsgMiddle extends BaseBusi {

	private MidWare producer = new MidWareProducer();

	/**
	 * 发送消息，业务流水取入参的 LOGIN_SN
	 * @param inMsg 待发送消息
	 * @param inBean 同步请求
	 */
	public void inputMsgSend(ProducerMsg inMsg, MBean inBean) {
		log.debug("inputMsgSend msg=" + inMsg.getMsg());
		// getBodyStr reads LOGIN_SN from the request body, not the header.
		producer.send(inMsg, inBean.getBodyStr("LOGIN_SN"));
	}
}

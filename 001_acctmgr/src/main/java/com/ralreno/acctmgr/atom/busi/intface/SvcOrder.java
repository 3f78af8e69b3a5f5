/*
 * Publishes a user status change. The entire input map becomes the BUSI_INFO body of an MBean, and
 * its string form is sent through the per-instance producer on topic USER_STATUS, grouped by
 * ID_NO.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import com.ralreno.acctmgr.atom.busi.intface.cfgcache.DataBaseConst;
import com.ralreno.acctmgr.atom.busi.intface.comm.ProducerMsg;
import com.ralreno.acctmgr.atom.busi.intface.midware.MidWare;
import com.ralreno.acctmgr.atom.busi.intface.midware.MidWareProducer;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcfx.dt.MBean;

import java.util.Map;

/**
 * 用户状态变更工单：工单经消息中间件发往开关机，主题 USER_STATUS，分组为用户 ID_NO
 */
public class SvcOrder extends BaseBusi implements ISvcOrder {

	private MidWare producer = new MidWareProducer();

	/**
	 * @param inParam LOGIN_ACCEPT、ID_NO、PHONE_NO、RUN_CODE(目标状态)、OP_TIME、LOGIN_NO、OP_CODE等，整体作为工单内容
	 */
	@Override
	public boolean opUserStatuInter(Map<String, Object> inParam) {
		MBean odrBean = new MBean();
		// Every input key, not only the documented ones, travels in the message body.
		odrBean.setBody("BUSI_INFO", inParam);

		ProducerMsg order = new ProducerMsg();
		order.setAddr(DataBaseConst.addr);
		order.setCompress(DataBaseConst.compress);
		order.setClient(DataBaseConst.pub_client);
		order.setTimeout(DataBaseConst.time_out);
		order.setTopic("USER_STATUS");
		order.setGroupId(String.valueOf(inParam.get("ID_NO")));
		// Group type "1" means ID_NO in ProducerMsg, which matches the group id set just above.
		order.setGrpType("1");
		order.setPriori(100);
		order.setMsg(odrBean.toString());

		Object loginAccept = inParam.get("LOGIN_ACCEPT");
		log.info("用户[" + inParam.get("ID_NO") + "]状态变更为[" + inParam.get("RUN_CODE") + "]");
		producer.send(order, loginAccept == null ? null : loginAccept.toString());
		return true;
	}

	/** 没有调用方 */
	@Override
	public boolean opArearStatuInter(Map<String, Object> inParam) {
		throw new UnsupportedOperationException("opArearStatuInter");
	}
}

/*
 * Stores each outgoing message as a row in in_msgsend_recd through baseDao instead of sending it
 * over a network.
 */
package com.ralreno.acctmgr.atom.busi.intface.midware;

import com.ralreno.acctmgr.atom.busi.intface.comm.ProducerMsg;
import com.ralreno.acctmgr.common.BaseBusi;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息中间件客户端。本地形式：不连接消息服务器，每条消息写入发送记录表 in_msgsend_recd，
 * 由取数方按主题和分组读取。
 */
public class MidWare extends BaseBusi {

	/**
	 * 发送一条消息
	 * @param msg 消息
	 * @param loginSn 业务流水，可空
	 */
	public void send(ProducerMsg msg, String loginSn) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// loginSn may be null; it is stored as is.
		inMap.put("LOGIN_SN", loginSn);
		inMap.put("TOPIC", msg.getTopic());
		inMap.put("CLIENT", msg.getClient());
		inMap.put("GROUP_ID", msg.getGroupId());
		inMap.put("GRP_TYPE", msg.getGrpType());
		inMap.put("PRIORI", msg.getPriori());
		inMap.put("MSG", msg.getMsg());
		// The address and the compress and timeout settings only show up in this log line; none is
		// written to the row.
		log.info("send msg to [" + msg.getAddr() + "] topic[" + msg.getTopic() + "] group[" + msg.getGroupId() + "]");
		baseDao.insert("in_msgsend_recd.iMsgSend", inMap);
	}
}

/*
 * Sends an order as a JSON message. The input map is copied, its order content is parsed into a
 * JSON structure, and the whole map is serialised. The result is wrapped in a ProducerMsg with
 * connection settings from DataBaseConst and handed to the per-instance producer.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.busi.intface.cfgcache.DataBaseConst;
import com.ralreno.acctmgr.atom.busi.intface.comm.ProducerMsg;
import com.ralreno.acctmgr.atom.busi.intface.midware.MidWare;
import com.ralreno.acctmgr.atom.busi.intface.midware.MidWareProducer;
import com.ralreno.acctmgr.common.BaseBusi;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送订单：订单经消息中间件发出，主题为订单类型 ORDER_ID，分组为业务号码 BUSIID_NO
 */
public class BusiMsgSnd extends BaseBusi implements IBusiMsgSnd {

	private MidWare producer = new MidWareProducer();

	/**
	 * @param inParams ORDER_ID、LOGIN_ACCEPT、BUSIID_NO、BUSIID_TYPE(可空)，
	 *        订单内容 ODR_CONT(MBean) 或 DATA_CONT(JSON串)，其余键随订单一起发出；
	 *        消息为整张订单的JSON，订单内容在其 ODR_CONT 或 DATA_CONT 下
	 */
	@Override
	public boolean opPubOdrSndInter(Map<String, Object> inParams) {
		// The puts below go into a copy, so the caller's map keeps its original ODR_CONT and
		// DATA_CONT values.
		Map<String, Object> odr = new HashMap<String, Object>(inParams);
		Object odrCont = inParams.get("ODR_CONT");
		// ODR_CONT takes priority; DATA_CONT is parsed only when ODR_CONT is absent. Parsing the
		// string form nests the content as a JSON object instead of a quoted string inside the
		// message.
		if (odrCont != null) {
			odr.put("ODR_CONT", JSON.parse(odrCont.toString()));
		} else if (inParams.get("DATA_CONT") != null) {
			odr.put("DATA_CONT", JSON.parse(inParams.get("DATA_CONT").toString()));
		}
		String msg = JSON.toJSONString(odr);

		ProducerMsg order = new ProducerMsg();
		order.setAddr(DataBaseConst.addr);
		order.setCompress(DataBaseConst.compress);
		order.setClient(DataBaseConst.pub_client);
		order.setTimeout(DataBaseConst.time_out);
		order.setTopic(String.valueOf(inParams.get("ORDER_ID")));
		order.setGroupId(String.valueOf(inParams.get("BUSIID_NO")));
		// An absent BUSIID_TYPE becomes "0", which ProducerMsg documents as no grouping.
		order.setGrpType(inParams.get("BUSIID_TYPE") == null ? "0" : inParams.get("BUSIID_TYPE").toString());
		order.setPriori(100);
		order.setMsg(msg);

		Object loginAccept = inParams.get("LOGIN_ACCEPT");
		// The method reports true once send returns; any failure reaches the caller only as an
		// exception from send.
		producer.send(order, loginAccept == null ? null : loginAccept.toString());
		return true;
	}
}

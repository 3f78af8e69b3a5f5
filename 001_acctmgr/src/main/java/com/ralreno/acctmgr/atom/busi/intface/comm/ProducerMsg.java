/*
 * Plain data holder for one outgoing message. Senders fill it field by field, and MidWare.send
 * copies topic, client, group fields, priority and body into a record.
 */
package com.ralreno.acctmgr.atom.busi.intface.comm;

/**
 * 发往消息中间件的一条消息：连接参数、分组信息和消息体
 */
public class ProducerMsg {

	/**
	 * Connection address; MidWare.send only logs it.
	 */
	private String addr;
	/**
	 * Taken from DataBaseConst; MidWare.send does not record it.
	 */
	private boolean compress;
	private String client;
	private String topic;
	/**
	 * Milliseconds, per DataBaseConst; not recorded by MidWare.send.
	 */
	private int timeout;
	/** 分组标识：ID_NO、PHONE_NO或CONTRACT_NO的值 */
	private String groupId;
	/** 分组类型：1-ID_NO 2-PHONE_NO 3-CONTRACT_NO 0-无 */
	private String grpType;
	/**
	 * Every sender shown here sets priority 100.
	 */
	private int priori;
	/**
	 * Message body: order JSON from BusiMsgSnd, or the MBean string from SvcOrder.
	 */
	private String msg;

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public boolean isCompress() {
		return compress;
	}

	public void setCompress(boolean compress) {
		this.compress = compress;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGrpType() {
		return grpType;
	}

	public void setGrpType(String grpType) {
		this.grpType = grpType;
	}

	public int getPriori() {
		return priori;
	}

	public void setPriori(int priori) {
		this.priori = priori;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}

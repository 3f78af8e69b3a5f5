/*
 * Holds one agent-operation record as a mutable bean, with fastjson mapping its five fields to the
 * upper-case JSON keys in their JSONField annotations.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 代人操作记录
 */
public class AgentOprEntity {

	/**
	 * The serial number and fee are boxed Long, so a key missing from the JSON leaves them null
	 * rather than 0, and unboxing them without a check would throw.
	 */
	@JSONField(name = "TRANS_SN")
	private Long transSn;
	@JSONField(name = "PHONE_NO")
	private String phoneNo;
	@JSONField(name = "TRANS_FEE")
	private Long transFee;
	@JSONField(name = "OP_TIME")
	private String opTime;
	@JSONField(name = "STATUS")
	private String status;
	
	public Long getTransSn() {
		return transSn;
	}
	public void setTransSn(Long transSn) {
		this.transSn = transSn;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public Long getTransFee() {
		return transFee;
	}
	public void setTransFee(Long transFee) {
		this.transFee = transFee;
	}
	public String getOpTime() {
		return opTime;
	}
	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}

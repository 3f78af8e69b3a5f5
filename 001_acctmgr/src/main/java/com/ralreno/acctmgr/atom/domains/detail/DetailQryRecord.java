/*
 * Holds one operation record of a detail query, which fastjson maps from upper-case keys. The
 * record holds the query serial, the operator's login and group, the user's id and phone number,
 * the query type, the operation code, the time and a remark. Its fields carry only JSONField, with
 * no ParamDesc as the entity classes above have.
 */
package com.ralreno.acctmgr.atom.domains.detail;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 明细查询记录：act_queryopr_info中的一条操作记录。
 */
public class DetailQryRecord implements Serializable {

	/**
	 * The query serial is a primitive long, so a record read without QUERY_SN holds 0.
	 */
	@JSONField(name = "QUERY_SN")
	private long querySn;

	@JSONField(name = "LOGIN_NO")
	private String loginNo;

	@JSONField(name = "LOGIN_GROUP")
	private String loginGroup;

	/**
	 * idNo is a primitive long, so a record without a user id reads 0 rather than null.
	 */
	@JSONField(name = "ID_NO")
	private long idNo;

	@JSONField(name = "PHONE_NO")
	private String phoneNo;

	@JSONField(name = "QUERY_TYPE")
	private String queryType;

	@JSONField(name = "OP_CODE")
	private String opCode;

	/**
	 * The operation time is a plain string, and its format is whatever the source supplied.
	 */
	@JSONField(name = "OP_TIME")
	private String opTime;

	@JSONField(name = "REMARK")
	private String remark;

	public long getQuerySn() {
		return querySn;
	}

	public void setQuerySn(long querySn) {
		this.querySn = querySn;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getLoginGroup() {
		return loginGroup;
	}

	public void setLoginGroup(String loginGroup) {
		this.loginGroup = loginGroup;
	}

	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

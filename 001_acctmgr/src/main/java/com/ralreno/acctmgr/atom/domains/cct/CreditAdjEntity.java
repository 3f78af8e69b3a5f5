/*
 * Records one adjustment of a user's dynamic credit limit: the user, the limit before and after,
 * when the new limit expires, and the operator, serial, region, operation code, status and note of
 * the change. All eleven properties are plain fields with fastjson key mappings. The class keeps
 * the old and new limits side by side but computes no difference between them and enforces no
 * order for setting them.
 */
package com.ralreno.acctmgr.atom.domains.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 动态信用度调整。
 */
public class CreditAdjEntity implements Serializable {

	/**
	 * 用户标识
	 */
	@JSONField(name = "ID_NO")
	@ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
	private long idNo;

	/**
	 * 服务号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 原信用度
	 */
	@JSONField(name = "OLD_LIMIT_OWE")
	@ParamDesc(path = "OLD_LIMIT_OWE", cons = ConsType.QUES, type = "long", len = "14", desc = "原信用度", memo = "略")
	private long oldLimitOwe;

	/**
	 * 新信用度
	 */
	@JSONField(name = "NEW_LIMIT_OWE")
	@ParamDesc(path = "NEW_LIMIT_OWE", cons = ConsType.QUES, type = "long", len = "14", desc = "新信用度", memo = "略")
	private long newLimitOwe;

	/**
	 * 失效时间
	 */
	@JSONField(name = "EXPIRE_TIME")
	@ParamDesc(path = "EXPIRE_TIME", cons = ConsType.QUES, type = "String", len = "64", desc = "失效时间", memo = "略")
	private String expireTime;

	/**
	 * 操作工号
	 */
	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "操作工号", memo = "略")
	private String loginNo;

	/**
	 * 操作流水
	 */
	@JSONField(name = "LOGIN_ACCEPT")
	@ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.QUES, type = "long", len = "14", desc = "操作流水", memo = "略")
	private long loginAccept;

	/**
	 * 地区代码
	 */
	@JSONField(name = "REGION_ID")
	@ParamDesc(path = "REGION_ID", cons = ConsType.QUES, type = "String", len = "64", desc = "地区代码", memo = "略")
	private String regionId;

	/**
	 * 操作代码
	 */
	@JSONField(name = "OP_CODE")
	@ParamDesc(path = "OP_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "操作代码", memo = "略")
	private String opCode;

	/**
	 * 状态
	 */
	@JSONField(name = "STATUS")
	@ParamDesc(path = "STATUS", cons = ConsType.QUES, type = "String", len = "64", desc = "状态", memo = "略")
	private String status;

	/**
	 * 操作备注
	 */
	@JSONField(name = "OP_NOTE")
	@ParamDesc(path = "OP_NOTE", cons = ConsType.QUES, type = "String", len = "64", desc = "操作备注", memo = "略")
	private String opNote;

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

	/**
	 * Both limits are primitive longs. For example, old 5000 and new 8000 are stored as given, and
	 * the change of 3000 is left for callers to work out.
	 */
	public long getOldLimitOwe() {
		return oldLimitOwe;
	}

	public void setOldLimitOwe(long oldLimitOwe) {
		this.oldLimitOwe = oldLimitOwe;
	}

	public long getNewLimitOwe() {
		return newLimitOwe;
	}

	/**
	 * Accepts a new limit lower than, equal to or higher than the old one; nothing compares them.
	 */
	public void setNewLimitOwe(long newLimitOwe) {
		this.newLimitOwe = newLimitOwe;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	/**
	 * Returns 0 when LOGIN_ACCEPT was not set, which cannot be told apart from a real value of
	 * zero.
	 */
	public long getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(long loginAccept) {
		this.loginAccept = loginAccept;
	}

	/**
	 * Region is a String here, while CreditInfoEntity keeps its region as an int, so moving a
	 * value between them needs an explicit conversion.
	 */
	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * The status text is stored unchecked; this class enforces no allowed values.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}
}

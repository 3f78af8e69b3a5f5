/*
 * Bundles who performs an operation and how: login number, group, operation code and note. Each is
 * a String property that fastjson maps to its upper-case key. The getters return exactly what the
 * setters or the parser stored, and a key missing from the JSON leaves its field null.
 */
package com.ralreno.acctmgr.atom.domains.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 操作工号的基本信息。
 */
public class LoginBaseEntity implements Serializable {

	/**
	 * 操作工号
	 */
	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "64", desc = "操作工号", memo = "略")
	private String loginNo;

	/**
	 * 工号归属组
	 */
	@JSONField(name = "GROUP_ID")
	@ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "64", desc = "工号归属组", memo = "略")
	private String groupId;

	/**
	 * 操作代码
	 */
	@JSONField(name = "OP_CODE")
	@ParamDesc(path = "OP_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "操作代码", memo = "略")
	private String opCode;

	/**
	 * 操作备注
	 */
	@JSONField(name = "OP_NOTE")
	@ParamDesc(path = "OP_NOTE", cons = ConsType.QUES, type = "String", len = "64", desc = "操作备注", memo = "略")
	private String opNote;

	public String getLoginNo() {
		return loginNo;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getOpCode() {
		return opCode;
	}

	/**
	 * The code is not looked up or validated here; an unknown or empty code is stored as is.
	 */
	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}
}

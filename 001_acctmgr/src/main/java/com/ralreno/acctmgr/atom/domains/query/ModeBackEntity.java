/*
 * Represents one fee line returned by the detail-bill query: fee name, amount, note and account
 * item code. fastjson reads and writes each field under the key in its JSONField annotation.
 * ParamDesc records the same key together with a declared type and length.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

/**
 * 实体类 --- 详单查询 返回对象
 */
public class ModeBackEntity {

	@JSONField(name = "MODE_BACK_NAME")
	@ParamDesc(path = "MODE_BACK_NAME", cons = ConsType.CT001, type = "String", len = "50", desc = "费用名称", memo = "略")
	private String modeBackName;

	/**
	 * The amount is a primitive long, so when MODE_BACK_FEE is absent from the JSON it stays 0
	 * rather than null, and a zero fee cannot be told apart from a missing one.
	 */
	@JSONField(name = "MODE_BACK_FEE")
	@ParamDesc(path = "MODE_BACK_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "费用金额", memo = "略")
	private long modeBackFee;

	@JSONField(name = "MODE_BACK_NOTE")
	@ParamDesc(path = "MODE_BACK_NOTE", cons = ConsType.CT001, type = "String", len = "100", desc = "费用备注", memo = "略")
	private String modeBackNote;

	@JSONField(name = "MODE_FEE_CODE")
	@ParamDesc(path = "MODE_FEE_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "账目项", memo = "略")
	private String modeFeeCode;

	public String getModeBackName() {
		return modeBackName;
	}

	public void setModeBackName(String modeBackName) {
		this.modeBackName = modeBackName;
	}

	public long getModeBackFee() {
		return modeBackFee;
	}

	public void setModeBackFee(long modeBackFee) {
		this.modeBackFee = modeBackFee;
	}

	public String getModeBackNote() {
		return modeBackNote;
	}

	public void setModeBackNote(String modeBackNote) {
		this.modeBackNote = modeBackNote;
	}

	public String getModeFeeCode() {
		return modeFeeCode;
	}

	public void setModeFeeCode(String modeFeeCode) {
		this.modeFeeCode = modeFeeCode;
	}

}

package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class RemindEntity {

	@JSONField(name = "RULE_ID")
	@ParamDesc(path = "RULE_ID", cons = ConsType.CT001, type = "string", len = "18", desc = "订购业务代码", memo = "无")
	protected String ruleId;
	@JSONField(name = "RULE_NOTE")
	@ParamDesc(path = "RULE_NOTE", cons = ConsType.CT001, type = "string", len = "18", desc = "订购业务名称", memo = "无")
	protected String ruleNote;
	/**
	 * The status is a string code, not a boolean, so compare it with equals.
	 */
	@JSONField(name = "FLAG")
	@ParamDesc(path = "FLAG", cons = ConsType.CT001, type = "string", len = "18", desc = "开通状态", memo = "无")
	protected String flag;
	
	/**
	 * @return the ruleId
	 */
	public String getRuleId() {
		return ruleId;
	}
	/**
	 * @param ruleId the ruleId to set
	 */
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	/**
	 * @return the ruleNote
	 */
	public String getRuleNote() {
		return ruleNote;
	}
	/**
	 * @param ruleNote the ruleNote to set
	 */
	public void setRuleNote(String ruleNote) {
		this.ruleNote = ruleNote;
	}
	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}
	/**
	 * @param flag the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	
}

/*
 * Holds one subscribed business rule with its open state and a reminder marker, as a plain bean
 * that fastjson reads and writes through its getters and setters. Three fields map to upper-case
 * JSON keys, and ParamDesc records type, length and description for each; the FLAG memo gives 1 as
 * closed and 0 as opened.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class RemindOpenEntity {

	@JSONField(name = "RULE_ID")
	@ParamDesc(path = "RULE_ID", cons = ConsType.CT001, type = "String", len = "15", desc = "订购业务代码", memo = "无")
	protected String ruleId;
	@JSONField(name = "RULE_NOTE")
	@ParamDesc(path = "RULE_NOTE", cons = ConsType.CT001, type = "String", len = "100", desc = "订购业务名称", memo = "无")
	protected String ruleNote;
	@JSONField(name = "FLAG")
	@ParamDesc(path = "FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "开通状态", memo = "1：已关闭，0：已开通无")
	protected String flag;
	
	/**
	 * Has no JSONField, so fastjson names it from its accessor as isRemind rather than an
	 * upper-case key.
	 */
	protected String isRemind;
	
	
	public String getRuleId() {
		return ruleId;
	}
	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}
	public String getRuleNote() {
		return ruleNote;
	}
	public void setRuleNote(String ruleNote) {
		this.ruleNote = ruleNote;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getIsRemind() {
		return isRemind;
	}
	public void setIsRemind(String isRemind) {
		this.isRemind = isRemind;
	}
	
}

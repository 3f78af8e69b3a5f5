/*
 * Carries two code-and-name pairs, BILL_TYPE_* and SUB_TYPE_*, as strings bound to upper-case JSON
 * keys, and can turn itself into a map. The @ParamDesc annotation adds path, type, length and
 * description metadata to each field.
 */
package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.Map;

public class AdjBackMoneyInitEntity {

	/** 计费名称 **/
	@JSONField(name = "BILL_TYPE_NAME") @ParamDesc(path = "BILL_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "14", desc = "计费名字", memo="略")
	protected String billTypeName;
	/** 计费值 **/
	@JSONField(name = "BILL_TYPE_ID") @ParamDesc(path = "BILL_TYPE_ID", cons = ConsType.QUES, type = "String", len = "10", desc = "计费值", memo="略")
	protected String billTypeId;
	/** 核减名称 **/
	@JSONField(name = "SUB_TYPE_NAME") @ParamDesc(path = "SUB_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "14", desc = "核减名字", memo="略")
	protected String subTypeName;
	/** 核减值 **/
	@JSONField(name = "SUB_TYPE_ID") @ParamDesc(path = "SUB_TYPE_ID", cons = ConsType.QUES, type = "String", len = "10", desc = "核减值", memo="略")
	protected String subTypeId;

	public Map<String, Object> toMap() {
		return JSON.parseObject(JSON.toJSONString(this), Map.class);
	}

	public String getBillTypeName() {
		return billTypeName;
	}

	public void setBillTypeName(String billTypeName) {
		this.billTypeName = billTypeName;
	}

	public String getBillTypeId() {
		return billTypeId;
	}

	public void setBillTypeId(String billTypeId) {
		this.billTypeId = billTypeId;
	}

	public String getSubTypeName() {
		return subTypeName;
	}

	public void setSubTypeName(String subTypeName) {
		this.subTypeName = subTypeName;
	}

	public String getSubTypeId() {
		return subTypeId;
	}

	public void setSubTypeId(String subTypeId) {
		this.subTypeId = subTypeId;
	}

	/**
	 * Prints the Java field names, unlike toMap, which uses the JSON keys.
	 */
	@Override
	public String toString() {
		return "AdjBackMoneyInitEntity [billTypeName=" + billTypeName
				+ ", billTypeId=" + billTypeId + ", subTypeName=" + subTypeName
				+ ", subTypeId=" + subTypeId + "]";
	}
	
}

/*
 * Holds the region a group belongs to and the id of its parent group as three String properties,
 * which fastjson reads and writes under the REGION_CODE, REGION_NAME and PARENT_GROUP_ID keys.
 */
package com.ralreno.acctmgr.atom.domains.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 组织的地区归属。
 */
public class ChngroupRelEntity implements Serializable {

	/**
	 * 地区代码
	 */
	@JSONField(name = "REGION_CODE")
	@ParamDesc(path = "REGION_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "地区代码", memo = "略")
	private String regionCode;

	/**
	 * 地区名称
	 */
	@JSONField(name = "REGION_NAME")
	@ParamDesc(path = "REGION_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "地区名称", memo = "略")
	private String regionName;

	/**
	 * 上级组织
	 */
	@JSONField(name = "PARENT_GROUP_ID")
	@ParamDesc(path = "PARENT_GROUP_ID", cons = ConsType.QUES, type = "String", len = "64", desc = "上级组织", memo = "略")
	private String parentGroupId;

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getRegionName() {
		return regionName;
	}

	public void setRegionName(String regionName) {
		this.regionName = regionName;
	}

	public String getParentGroupId() {
		return parentGroupId;
	}

	/**
	 * Null is accepted and stored. It is also what the getter returns when PARENT_GROUP_ID was
	 * absent from the JSON.
	 */
	public void setParentGroupId(String parentGroupId) {
		this.parentGroupId = parentGroupId;
	}
}

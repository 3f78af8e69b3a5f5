/*
 * Pairs a region name with a cross-region flag, as two String properties mapped to
 * USER_REGION_NAME and REGION_FLAG; the class only stores them.
 */
package com.ralreno.acctmgr.atom.domains.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 工号组与帐户组的地区关系。
 */
public class GroupEntity implements Serializable {

	/**
	 * 归属地区名称
	 */
	@JSONField(name = "USER_REGION_NAME")
	@ParamDesc(path = "USER_REGION_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "归属地区名称", memo = "略")
	private String userRegionName;

	/**
	 * 跨地区标识
	 */
	@JSONField(name = "REGION_FLAG")
	@ParamDesc(path = "REGION_FLAG", cons = ConsType.QUES, type = "String", len = "64", desc = "跨地区标识", memo = "略")
	private String regionFlag;

	public String getUserRegionName() {
		return userRegionName;
	}

	public void setUserRegionName(String userRegionName) {
		this.userRegionName = userRegionName;
	}

	public String getRegionFlag() {
		return regionFlag;
	}

	/**
	 * The flag is free text here: no set of allowed values is checked, so whatever string arrives
	 * is kept unchanged.
	 */
	public void setRegionFlag(String regionFlag) {
		this.regionFlag = regionFlag;
	}
}

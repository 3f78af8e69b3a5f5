/*
 * Holds the reply of the family-network fun query. The service sets a list of
 * FamilyFunnyDispEntity records, and encode places that list at the root of the base reply MBean.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.free.FamilyFunnyDispEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 亲情网趣味查询出参
 */
public class SFamilyFreeFunnyQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 家庭成员通话信息列表
	 */
	@JSONField(name = "FREE_LIST")
	@ParamDesc(path = "FREE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "家庭成员通话信息列表", memo = "略")
	private List<FamilyFunnyDispEntity> freeList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("freeList"), freeList);
		return result;
	}

	/**
	 * This returns the stored list reference itself, so edits made through it change what encode
	 * writes later.
	 */
	public List<FamilyFunnyDispEntity> getFreeList() {
		return freeList;
	}

	public void setFreeList(List<FamilyFunnyDispEntity> freeList) {
		this.freeList = freeList;
	}
}

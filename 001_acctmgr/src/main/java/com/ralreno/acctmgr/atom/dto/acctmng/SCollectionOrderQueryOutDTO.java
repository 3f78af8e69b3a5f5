/*
 * Returns the collection slips to print together with an account count. encode builds a fresh
 * MBean containing only these two entries. Nothing from the base class's encode is included.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.collection.CollectionDispEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SCollectionOrderQueryOutDTO extends CommonOutDTO {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1L;
	
	// 托收单打印列表
	@JSONField(name = "COLL_LIST")
	@ParamDesc(path = "COLL_LIST", cons = ConsType.CT001, len = "", desc = "托收单打印列表", type = "complex", memo = "略")
	List<CollectionDispEntity> outList = new ArrayList<CollectionDispEntity>();
	/**
	 * count is set on its own and is not derived from outList. A list of 3 entries can therefore
	 * encode with count 0 unless setCount is called.
	 */
	@JSONField(name = "COUNT")
	@ParamDesc(path = "COUNT", cons = ConsType.CT001, len = "", desc = "帐户个数", type = "int", memo = "略")
	int count = 0;
	
	/**
	 * A new MBean is used instead of super.encode, so the result holds exactly the two root
	 * entries below.
	 */
	@Override
	public MBean encode() {

		MBean result = new MBean();
		result.setRoot(getPathByProperName("outList"), outList);
		result.setRoot(getPathByProperName("count"), count);

		return result;

	}

	public List<CollectionDispEntity> getOutList() {
		return outList;
	}
	public void setOutList(List<CollectionDispEntity> outList) {
		this.outList = outList;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
}

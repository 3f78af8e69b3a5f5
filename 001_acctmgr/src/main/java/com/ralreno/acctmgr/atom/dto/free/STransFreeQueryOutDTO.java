/*
 * Holds the reply of the data-transfer free-resource query: a list of FreeDetailEntity items plus
 * total and used data figures. The service sets all three, and encode writes the list first and
 * then the two figures as root entries of the base reply.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.free.FreeDetailEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 流量转赠免费资源查询出参
 */
public class STransFreeQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 免费资源明细列表
	 */
	@JSONField(name = "FREE_LIST")
	@ParamDesc(path = "FREE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "免费资源明细列表", memo = "略")
	private List<FreeDetailEntity> freeList;

	/**
	 * 流量总量
	 */
	@JSONField(name = "GPRS_TOTAL")
	@ParamDesc(path = "GPRS_TOTAL", cons = ConsType.CT001, type = "String", len = "15", desc = "流量总量", memo = "略")
	private String gprsTotal;

	/**
	 * 流量已用量
	 */
	@JSONField(name = "GPRS_USED")
	@ParamDesc(path = "GPRS_USED", cons = ConsType.CT001, type = "String", len = "15", desc = "流量已用量", memo = "略")
	private String gprsUsed;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("freeList"), freeList);
		// gprsTotal and gprsUsed are strings set apart from freeList; nothing here sums the list
		// entries to produce them.
		result.setRoot(getPathByProperName("gprsTotal"), gprsTotal);
		result.setRoot(getPathByProperName("gprsUsed"), gprsUsed);
		return result;
	}

	/**
	 * This returns the stored list reference, so changes made through it show up in encode.
	 */
	public List<FreeDetailEntity> getFreeList() {
		return freeList;
	}

	public void setFreeList(List<FreeDetailEntity> freeList) {
		this.freeList = freeList;
	}

	public String getGprsTotal() {
		return gprsTotal;
	}

	public void setGprsTotal(String gprsTotal) {
		this.gprsTotal = gprsTotal;
	}

	public String getGprsUsed() {
		return gprsUsed;
	}

	public void setGprsUsed(String gprsUsed) {
		this.gprsUsed = gprsUsed;
	}
}

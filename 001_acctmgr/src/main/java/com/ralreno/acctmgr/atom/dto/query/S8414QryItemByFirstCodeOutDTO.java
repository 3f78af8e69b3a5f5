/*
 * Encodes a list of ItemEntity records and a total count for paged results. encode takes the base
 * MBean, sets both values at root paths resolved from their property names, and logs the finished
 * result.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8414QryItemByFirstCodeOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -6395318669641105500L;

	/**
	 * 二级账目项
	 * 类型：List<ItemEntity>
	 * 长度：1
	 */
	@ParamDesc(path = "ITEM_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "二级账目项", memo = "略")
	private List<ItemEntity> itemList = null;

	/**
	 * 总条数，用于分页
	 * 类型：int
	 * 长度：10
	 */
	@ParamDesc(path = "TOTAL_NUM", cons = ConsType.QUES, type = "string", len = "10", desc = "总条数，用于分页", memo = "略")
	private int totalNum;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// itemList starts as null and totalNum as 0, so an instance filled by neither setter
		// encodes a null list and a count of 0.
		result.setRoot(getPathByProperName("itemList"), this.itemList);
		result.setRoot(getPathByProperName("totalNum"), this.totalNum);
		// The whole encoded bean is written to the info log on every call.
		log.info(result.toString());
		return result;
	}

	public List<ItemEntity> getItemList() {
		return itemList;
	}

	public void setItemList(List<ItemEntity> itemList) {
		this.itemList = itemList;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
}

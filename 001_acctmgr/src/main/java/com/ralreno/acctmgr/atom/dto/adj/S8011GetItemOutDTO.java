/*
 * Output DTO that carries a list of ItemEntity records for the batch item query. A service sets
 * the list and encode writes it into the response bean.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 批量补收账目项查询出参
 */
public class S8011GetItemOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "ITEM_LIST")
	@ParamDesc(path = "ITEM_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账目项列表", memo = "略")
	private List<ItemEntity> itemList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The property name string must match the field name, because the output path is looked up
		// by that string.
		result.setRoot(getPathByProperName("itemList"), itemList);
		return result;
	}

	public void setItemList(List<ItemEntity> itemList) {
		this.itemList = itemList;
	}
}

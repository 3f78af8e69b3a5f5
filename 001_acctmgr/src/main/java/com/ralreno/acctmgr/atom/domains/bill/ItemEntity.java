/*
 * Pairs an account item code with its display name, both String properties mapped to ITEM_CODE and
 * ITEM_NAME; nothing links the two or checks them.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 帐目项。
 */
public class ItemEntity implements Serializable {

	/**
	 * 帐目项代码
	 */
	@JSONField(name = "ITEM_CODE")
	@ParamDesc(path = "ITEM_CODE", cons = ConsType.QUES, type = "String", len = "64", desc = "帐目项代码", memo = "略")
	private String itemCode;

	/**
	 * 帐目项名称
	 */
	@JSONField(name = "ITEM_NAME")
	@ParamDesc(path = "ITEM_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐目项名称", memo = "略")
	private String itemName;

	/**
	 * Returns null when the object was built without ITEM_CODE, as String fields have no other
	 * default.
	 */
	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
}

/*
 * Holds two names, an account item's and a payment book's, as String properties under ITEM_NAME
 * and PAY_NAME. It carries no codes, so these fields alone cannot match a row back to an item by
 * code.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * 帐本可冲销的帐目项。
 */
public class PayItemCodeEntity implements Serializable {

	/**
	 * 帐目项名称
	 */
	@JSONField(name = "ITEM_NAME")
	@ParamDesc(path = "ITEM_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐目项名称", memo = "略")
	private String itemName;

	/**
	 * 帐本名称
	 */
	@JSONField(name = "PAY_NAME")
	@ParamDesc(path = "PAY_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "帐本名称", memo = "略")
	private String payName;

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}
}

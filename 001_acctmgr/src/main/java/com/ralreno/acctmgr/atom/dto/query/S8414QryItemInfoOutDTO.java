/*
 * Encodes one ItemRelEntity and a string for the response. encode builds on the base MBean, sets
 * both at root paths found for acctItemList and jsonString, and logs the outcome.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.bill.ItemRelEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8414QryItemInfoOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -6395318669641105500L;

	/**
	 * 账目项配置信息
	 * 类型：object
	 * 长度：1
	 */
	@ParamDesc(path = "ACCT_ITEM_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "账目项配置信息", memo = "略")
	private ItemRelEntity acctItemList = null;

	@ParamDesc(path = "JSON_STRING", cons = ConsType.CT001, type = "string", len = "1", desc = "用于模糊查询", memo = "略")
	private String jsonString;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// acctItemList holds a single ItemRelEntity rather than a list and defaults to null, so
		// without setAcctItemList the encoded value is null.
		result.setRoot(getPathByProperName("acctItemList"), this.acctItemList);
		result.setRoot(getPathByProperName("jsonString"), this.jsonString);
		// The whole result goes to the info log on each call.
		log.info(result.toString());
		return result;
	}

	public ItemRelEntity getAcctItemList() {
		return acctItemList;
	}

	public void setAcctItemList(ItemRelEntity acctItemList) {
		this.acctItemList = acctItemList;
	}

	public String getJsonString() {
		return jsonString;
	}

	public void setJsonString(String jsonString) {
		this.jsonString = jsonString;
	}
}

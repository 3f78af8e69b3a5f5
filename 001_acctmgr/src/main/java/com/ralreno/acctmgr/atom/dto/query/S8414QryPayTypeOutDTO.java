/*
 * Encodes a list of BookTypeEntity records plus a string for the response. Each is set at a root
 * path resolved by property name on the base MBean, and the result is then logged.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.balance.BookTypeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8414QryPayTypeOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -6395318669641105500L;

	/**
	 * 专款类型列表
	 * 类型：List<BookTypeEntity>
	 * 长度：1
	 */
	@ParamDesc(path = "PAY_TYPE_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "专款类型列表", memo = "略")
	private List<BookTypeEntity> payTypeList = null;

	/**
	 * 用于模糊查询
	 * 类型：string
	 * 长度：10
	 */
	@ParamDesc(path = "JSON_STRING", cons = ConsType.QUES, type = "string", len = "10", desc = "用于模糊查询", memo = "略")
	private String JsonString;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// payTypeList defaults to null, so without a setPayTypeList call the list is encoded as
		// null.
		result.setRoot(getPathByProperName("payTypeList"), this.payTypeList);
		// The property name is passed as JsonString with a capital J, the same spelling as the
		// field's declaration.
		result.setRoot(getPathByProperName("JsonString"), this.JsonString);
		log.info(result.toString());
		return result;
	}

	public List<BookTypeEntity> getPayTypeList() {
		return payTypeList;
	}

	public void setPayTypeList(List<BookTypeEntity> payTypeList) {
		this.payTypeList = payTypeList;
	}

	public String getJsonString() {
		return JsonString;
	}

	public void setJsonString(String jsonString) {
		JsonString = jsonString;
	}
}

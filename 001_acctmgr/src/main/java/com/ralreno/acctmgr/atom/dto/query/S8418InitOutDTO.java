/*
 * Returns the account items for the query that writes off specific items. The service sets
 * resultList, and encode() adds it under RESULT_LIST after the base output fields. No flattening
 * or copying is done here.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.bill.PayItemCodeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 冲销指定账目项查询出参
 */
public class S8418InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账目项列表
	 */
	@JSONField(name = "RESULT_LIST")
	@ParamDesc(path = "RESULT_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账目项列表", memo = "略")
	private List<PayItemCodeEntity> resultList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The list goes in as a single object, and a null list is handed to setRoot as is.
		result.setRoot(getPathByProperName("resultList"), resultList);
		return result;
	}

	public List<PayItemCodeEntity> getResultList() {
		return resultList;
	}

	public void setResultList(List<PayItemCodeEntity> resultList) {
		this.resultList = resultList;
	}
}

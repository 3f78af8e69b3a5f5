/*
 * Returns the tariff name for a queried price code. encode() adds priceName at the MBean root
 * after the base output fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 资费代码查询出参
 */
public class SPriceCodeQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 资费名称
	 */
	@JSONField(name = "PRICE_NAME")
	@ParamDesc(path = "PRICE_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "资费名称", memo = "略")
	private String priceName;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// An unset priceName is passed to setRoot as null.
		result.setRoot(getPathByProperName("priceName"), priceName);
		return result;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}
}

/*
 * Decodes the tariff-code query, which carries only the required price code from BUSI_INFO.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 资费代码查询入参
 */
public class SPriceCodeQueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 资费代码
	 */
	@ParamDesc(path = "BUSI_INFO.PRICE_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "资费代码", memo = "略")
	private String priceCode;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// Base fields are decoded first; the price code is kept as raw text, not trimmed.
		priceCode = mBean.getStr(getPathByProperName("priceCode"));
	}

	public String getPriceCode() {
		return priceCode;
	}

	public void setPriceCode(String priceCode) {
		this.priceCode = priceCode;
	}
}

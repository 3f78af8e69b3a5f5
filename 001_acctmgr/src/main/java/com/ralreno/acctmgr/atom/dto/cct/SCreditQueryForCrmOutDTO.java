/*
 * Output DTO that carries a single credit class string. A service sets it, and encode writes it
 * into the response bean.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * CRM 信用等级查询出参
 */
public class SCreditQueryForCrmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "CREDIT_CLASS")
	@ParamDesc(path = "CREDIT_CLASS", cons = ConsType.CT001, type = "String", len = "100", desc = "信用等级", memo = "略")
	private String creditClass;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The value is passed as is, so if setCreditClass was never called, setRoot receives null.
		result.setRoot(getPathByProperName("creditClass"), creditClass);
		return result;
	}

	public void setCreditClass(String creditClass) {
		this.creditClass = creditClass;
	}
}

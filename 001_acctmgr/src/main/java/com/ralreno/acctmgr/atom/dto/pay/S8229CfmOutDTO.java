/*
 * Response whose encoded form holds only a return code.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8229CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -2314649660716807429L;

	@JSONField(name = "RETURN_CODE")
	@ParamDesc(path = "RETURN_CODE", cons = ConsType.CT001, type = "String", len = "40", desc = "返回代码", memo = "略")
	private String returnCode; // 响应码

	
	@Override
	public MBean encode() {
		// Starts from a new, empty MBean instead of super.encode(), so only RETURN_CODE is
		// written, and it goes into the body through setBody rather than at the root.
		MBean result = new MBean();
		
		result.setBody(getPathByProperName("returnCode"), returnCode);
		
		return result;
	}

	public String getReturnCode() {
		return returnCode;
	}

	/**
	 * Overrides the base setter so that the value lands in this class's own private field, which
	 * is the one encode() reads.
	 */
	@Override
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
}

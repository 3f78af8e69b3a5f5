/*
 * Input for the 8010 give-info query: decode reads the single code value from the request MBean
 * after the inherited fields, and sets opCode to 8010 when no operation code was sent.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8010QueryGiveInfoInDTO extends CommonInDTO {

	
	
	private static final long serialVersionUID = 3204970221223664549L;

	/** 送费类型代码 */
	@ParamDesc(path = "BUSI_INFO.CODE_VALUE", cons = ConsType.CT001, type = "String", len = "40", desc = "送费类型代码", memo = "略")
	protected String codeValue;
	

	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
		this.setCodeValue(mbean.getStr(getPathByProperName("codeValue")));
		// A supplied opCode is left untouched; only an empty or null one gets the default.
		if (StringUtils.isEmptyOrNull(mbean.getStr(getPathByProperName("opCode")))) {
			opCode = "8010";
		}
	}

	public String getCodeValue() {
		return codeValue;
	}

	public void setCodeValue(String codeValue) {
		this.codeValue = codeValue;
	}
	
	
}

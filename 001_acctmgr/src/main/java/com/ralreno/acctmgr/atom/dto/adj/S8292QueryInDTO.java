/*
 * Input DTO that decode fills with a first-level and a second-level reason code from the request
 * bean. Callers read the codes through the getters after decode has run.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 退费原因查询入参
 */
public class S8292QueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.FIRST_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "一级原因代码", memo = "略")
	private String firstCode;

	/**
	 * This field is declared with cons QUES, whereas firstCode uses CT001. Even so, decode reads
	 * both the same way and makes no check of its own.
	 */
	@ParamDesc(path = "BUSI_INFO.SECOND_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "二级原因代码", memo = "略")
	private String secondCode;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.firstCode = mBean.getStr(getPathByProperName("firstCode"));
		this.secondCode = mBean.getStr(getPathByProperName("secondCode"));
	}

	public String getFirstCode() {
		return firstCode;
	}

	public String getSecondCode() {
		return secondCode;
	}
}

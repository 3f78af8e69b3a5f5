/*
 * Decodes the query for agent business postings. The agent phone number and query type are
 * required, and the operation date is optional. decode() reads all three from BUSI_INFO as raw
 * strings after the base fields are read.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 代理商业务抛账查询入参
 */
public class SAgentOprInitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 代理商号码
	 */
	@ParamDesc(path = "BUSI_INFO.AGT_PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "代理商号码", memo = "略")
	private String agtPhoneNo;

	/**
	 * 查询方式
	 */
	@ParamDesc(path = "BUSI_INFO.QUERY_TYPE", cons = ConsType.CT001, type = "String", len = "1", desc = "查询方式", memo = "略")
	private String queryType;

	/**
	 * 查询日期
	 */
	@ParamDesc(path = "BUSI_INFO.OPR_DATE", cons = ConsType.QUES, type = "String", len = "8", desc = "查询日期", memo = "略")
	private String oprDate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		agtPhoneNo = mBean.getStr(getPathByProperName("agtPhoneNo"));
		queryType = mBean.getStr(getPathByProperName("queryType"));
		// oprDate is marked optional, so callers must handle it being absent when they read it. It
		// is stored without date validation.
		oprDate = mBean.getStr(getPathByProperName("oprDate"));
	}

	public String getAgtPhoneNo() {
		return agtPhoneNo;
	}

	public void setAgtPhoneNo(String agtPhoneNo) {
		this.agtPhoneNo = agtPhoneNo;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getOprDate() {
		return oprDate;
	}

	public void setOprDate(String oprDate) {
		this.oprDate = oprDate;
	}
}

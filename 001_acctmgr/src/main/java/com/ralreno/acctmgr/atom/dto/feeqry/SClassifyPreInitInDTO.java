/*
 * Holds the input of a classified prepaid-balance query. decode first lets CommonInDTO read the
 * shared fields, then pulls the phone number, account-book type and query flag from the BUSI_INFO
 * part of the incoming MBean. The getters hand these values to the service. The setters let a
 * caller fill the object without an MBean.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 分类预存款查询入参
 */
public class SClassifyPreInitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 账本类型
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_TYPE", cons = ConsType.QUES, type = "String", len = "5", desc = "账本类型", memo = "略")
	private String payType;

	/**
	 * 查询标志
	 */
	@ParamDesc(path = "BUSI_INFO.QUERY_FLAG", cons = ConsType.CT001, type = "String", len = "4", desc = "查询标志", memo = "略")
	private String queryFlag;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// Each literal passed to getPathByProperName is spelled exactly like its field; keep the
		// two equal when renaming a field.
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		payType = mBean.getStr(getPathByProperName("payType"));
		queryFlag = mBean.getStr(getPathByProperName("queryFlag"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getQueryFlag() {
		return queryFlag;
	}

	public void setQueryFlag(String queryFlag) {
		this.queryFlag = queryFlag;
	}
}

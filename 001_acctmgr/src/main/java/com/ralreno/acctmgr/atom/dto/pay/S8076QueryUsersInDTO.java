/*
 * Carries the request for querying users who owe fees. decode copies a service number and a query
 * flag out of the BUSI_INFO section of the incoming MBean, and the getters hand them to the
 * service. Both fields stay null until decode runs.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 欠费用户查询入参
 */
public class S8076QueryUsersInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.QUERY_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "查询标志", memo = "0、1")
	private String queryFlag;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.queryFlag = mBean.getStr(getPathByProperName("queryFlag"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getQueryFlag() {
		return queryFlag;
	}
}

/*
 * Input for querying an account's reminder numbers: decode pulls the account number and an
 * optional service phone from the request MBean, and getters expose them.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 账户短信提醒号码查询入参
 */
public class S8283InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The account number arrives as a generic object and goes through ValueUtils.longValue to
		// become a primitive long.
		this.contractNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("contractNo")));
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
	}

	public long getContractNo() {
		return contractNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}
}

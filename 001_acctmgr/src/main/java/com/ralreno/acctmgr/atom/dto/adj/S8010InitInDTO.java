/*
 * Input DTO that decode fills from a request bean with a service number and an account number. The
 * getters return those values, so decode must run before either getter is useful.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 补收查询入参
 */
public class S8010InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// contractNo is a primitive long, so the raw object is converted through ValueUtils
		// instead of being read as a string the way phoneNo is.
		this.contractNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("contractNo")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getContractNo() {
		return contractNo;
	}
}

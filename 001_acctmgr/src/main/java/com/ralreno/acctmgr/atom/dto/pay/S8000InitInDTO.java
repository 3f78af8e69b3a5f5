/*
 * Carries the request of a payment query. decode() lets the base class read its part of the MBean
 * first, then pulls the phone number, contract number and payment channel from paths under
 * BUSI_INFO. Only getters are offered, so decode is the sole way the fields get values.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 缴费查询入参
 */
public class S8000InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@ParamDesc(path = "BUSI_INFO.PAY_PATH", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费渠道", memo = "略")
	private String payPath;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// The contract number is read as a raw object and turned into a primitive long by
		// ValueUtils, so the field can never be null.
		this.contractNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("contractNo")));
		this.payPath = mBean.getStr(getPathByProperName("payPath"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getContractNo() {
		return contractNo;
	}

	public String getPayPath() {
		return payPath;
	}
}

/*
 * Input DTO that decode fills from the request bean with a service number, a customer name, an
 * identity document number and an optional reminder number. The four getters return these values
 * after decode has run.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 信用度服务确认入参
 */
public class SCreditCfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String custName;

	@ParamDesc(path = "BUSI_INFO.CUST_ICID", cons = ConsType.CT001, type = "String", len = "40", desc = "证件号码", memo = "略")
	private String custIcid;

	/**
	 * This is the only field here declared with cons QUES. decode still reads it the same way as
	 * the three CT001 fields.
	 */
	@ParamDesc(path = "BUSI_INFO.REMIND_PHONE", cons = ConsType.QUES, type = "String", len = "40", desc = "提醒号码", memo = "略")
	private String remindPhone;

	@Override
	public void decode(MBean mBean) {
		// The base class reads its own part of the bean first. The four fields follow, each read
		// from its own path, so the order among them does not matter.
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.custName = mBean.getStr(getPathByProperName("custName"));
		this.custIcid = mBean.getStr(getPathByProperName("custIcid"));
		this.remindPhone = mBean.getStr(getPathByProperName("remindPhone"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getCustName() {
		return custName;
	}

	public String getCustIcid() {
		return custIcid;
	}

	public String getRemindPhone() {
		return remindPhone;
	}
}

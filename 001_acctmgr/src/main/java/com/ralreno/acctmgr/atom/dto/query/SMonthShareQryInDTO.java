/*
 * Decodes the monthly package sharing query. It takes an optional phone number and an optional
 * user id from BUSI_INFO after the base fields are read.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 月套餐分摊查询入参
 */
public class SMonthShareQryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 用户标识
	 */
	@ParamDesc(path = "BUSI_INFO.ID_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "用户标识", memo = "略")
	private long idNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// idNo is optional, yet it is converted by ValueUtils.longValue without the null or empty
		// check that SGroupConQueryInDTO applies. What an absent value becomes therefore depends
		// on that utility.
		idNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("idNo")));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public long getIdNo() {
		return idNo;
	}

	public void setIdNo(long idNo) {
		this.idNo = idNo;
	}
}

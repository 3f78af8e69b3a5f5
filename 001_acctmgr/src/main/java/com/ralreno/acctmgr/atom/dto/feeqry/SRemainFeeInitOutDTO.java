/*
 * Holds the reply of a remaining-fee query. The service sets the phone number, the prepaid amount
 * and the operation serial number loginAccept through the setters. encode writes them as three
 * root entries on top of the reply built by CommonOutDTO. The getters let the service read the
 * values back before encoding.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 代理商余额查询出参
 */
public class SRemainFeeInitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 预存款
	 */
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "预存款", memo = "略")
	private long prepayFee;

	/**
	 * 操作流水
	 */
	@JSONField(name = "LOGIN_ACCEPT")
	@ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, type = "long", len = "18", desc = "操作流水", memo = "略")
	private long loginAccept;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("prepayFee"), prepayFee);
		// prepayFee and loginAccept are primitive longs, so an unset serial or amount is written
		// as 0 rather than left out; only phoneNo can go out as null.
		result.setRoot(getPathByProperName("loginAccept"), loginAccept);
		return result;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(long loginAccept) {
		this.loginAccept = loginAccept;
	}
}

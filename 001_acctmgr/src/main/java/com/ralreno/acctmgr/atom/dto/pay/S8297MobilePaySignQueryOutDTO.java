/*
 * Builds the reply for the mobile-payment signing query. The service fills seven values through
 * the setters: business type and name, signing time, auto-payment amount and day, operator login
 * number and operation time. encode starts from the base class MBean and writes each value at a
 * root-level path. Matching JSONField names give the same keys in fastjson output.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 手机支付签约查询出参
 */
public class S8297MobilePaySignQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "BUSI_TYPE")
	@ParamDesc(path = "BUSI_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "业务类型", memo = "略")
	private String busiType;

	@JSONField(name = "BUSI_NAME")
	@ParamDesc(path = "BUSI_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "业务名称", memo = "略")
	private String busiName;

	@JSONField(name = "SIGN_TIME")
	@ParamDesc(path = "SIGN_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "签约时间", memo = "略")
	private String signTime;

	/**
	 * Auto-payment amount in fen, held as a primitive long, so 5000 stands for 50.00 yuan. If
	 * setPayMoney is never called, encode writes 0 rather than leaving the value out.
	 */
	@JSONField(name = "PAY_MONEY")
	@ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "long", len = "14", desc = "自动缴费金额", memo = "单位：分")
	private long payMoney;

	/**
	 * Day of the auto-payment, kept as a string of up to two characters; it is passed through as
	 * set, with no range check here.
	 */
	@JSONField(name = "PAY_DAY")
	@ParamDesc(path = "PAY_DAY", cons = ConsType.CT001, type = "String", len = "2", desc = "自动缴费日", memo = "略")
	private String payDay;

	@JSONField(name = "LOGIN_NO")
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "操作工号", memo = "略")
	private String loginNo;

	@JSONField(name = "OP_TIME")
	@ParamDesc(path = "OP_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "操作时间", memo = "略")
	private String opTime;

	@Override
	public MBean encode() {
		// The setRoot calls add to the MBean returned by the base class rather than to a new one.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("busiType"), busiType);
		result.setRoot(getPathByProperName("busiName"), busiName);
		result.setRoot(getPathByProperName("signTime"), signTime);
		result.setRoot(getPathByProperName("payMoney"), payMoney);
		result.setRoot(getPathByProperName("payDay"), payDay);
		result.setRoot(getPathByProperName("loginNo"), loginNo);
		result.setRoot(getPathByProperName("opTime"), opTime);
		return result;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	public void setPayDay(String payDay) {
		this.payDay = payDay;
	}

	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}
}

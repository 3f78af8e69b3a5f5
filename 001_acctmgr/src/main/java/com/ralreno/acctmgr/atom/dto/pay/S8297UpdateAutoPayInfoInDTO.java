/*
 * Carries the request to change auto-payment settings. decode reads the base fields, then takes
 * five values from BUSI_INFO: the service number, an update flag, the payment amount, a threshold
 * and the on/off switch. The two amounts come in as raw objects and are turned into longs by
 * ValueUtils. The strings are stored as read.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 修改自动缴费信息入参
 */
public class S8297UpdateAutoPayInfoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.UPDATE_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "修改标志", memo = "略")
	private String updateFlag;

	@ParamDesc(path = "BUSI_INFO.PAY_MONEY", cons = ConsType.QUES, type = "long", len = "14", desc = "自动缴费金额", memo = "单位：分")
	private long payMoney;

	/**
	 * Threshold in fen, like the payment amount: 2000 means 20.00 yuan.
	 */
	@ParamDesc(path = "BUSI_INFO.THRESHOLD_VALUE", cons = ConsType.QUES, type = "long", len = "14", desc = "阀值", memo = "单位：分")
	private long thresholdValue;

	/**
	 * Per its annotation, 1 turns auto-payment on and 0 turns it off. decode stores whatever
	 * string arrives.
	 */
	@ParamDesc(path = "BUSI_INFO.AUTO_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "自动缴费开关", memo = "1:开  0：关")
	private String autoFlag;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.updateFlag = mBean.getStr(getPathByProperName("updateFlag"));
		this.payMoney = ValueUtils.longValue(mBean.getObject(getPathByProperName("payMoney")));
		this.thresholdValue = ValueUtils.longValue(mBean.getObject(getPathByProperName("thresholdValue")));
		this.autoFlag = mBean.getStr(getPathByProperName("autoFlag"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public long getPayMoney() {
		return payMoney;
	}

	public long getThresholdValue() {
		return thresholdValue;
	}

	public String getAutoFlag() {
		return autoFlag;
	}
}

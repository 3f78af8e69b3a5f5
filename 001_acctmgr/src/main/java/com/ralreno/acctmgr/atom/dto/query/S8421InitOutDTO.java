/*
 * Returns the withholding-agreement details for one phone number. The fields are the agreement
 * flag and time, the bank, the sign id, the auto-pay flag, the auto-pay amount and the balance
 * threshold. The service fills them through the setters and then calls encode(), which writes all
 * eight at the MBean root after the base output fields. The two amounts are primitive longs, so a
 * value that was never set is encoded as 0, not left out. The string fields go out as null when
 * unset.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 代扣信息查询出参
 */
public class S8421InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 是否签约
	 */
	@JSONField(name = "AGREEMENT_FLAG")
	@ParamDesc(path = "AGREEMENT_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "是否签约", memo = "略")
	private String agreementFlag;

	/**
	 * 签约时间
	 */
	@JSONField(name = "AGREEMENT_TIME")
	@ParamDesc(path = "AGREEMENT_TIME", cons = ConsType.CT001, type = "String", len = "8", desc = "签约时间", memo = "略")
	private String agreementTime;

	/**
	 * 签约银行
	 */
	@JSONField(name = "BANK_TYPE")
	@ParamDesc(path = "BANK_TYPE", cons = ConsType.CT001, type = "String", len = "20", desc = "签约银行", memo = "略")
	private String bankType;

	/**
	 * 签约标识
	 */
	@JSONField(name = "SIGN_ID")
	@ParamDesc(path = "SIGN_ID", cons = ConsType.CT001, type = "String", len = "30", desc = "签约标识", memo = "略")
	private String signId;

	/**
	 * 自动缴费标识
	 */
	@JSONField(name = "AUTO_FLAG")
	@ParamDesc(path = "AUTO_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "自动缴费标识", memo = "略")
	private String autoFlag;

	/**
	 * 自动缴费金额
	 */
	@JSONField(name = "PAY_MONEY")
	@ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "long", len = "15", desc = "自动缴费金额", memo = "略")
	private long payMoney;

	/**
	 * 余额阈值
	 */
	@JSONField(name = "BALANCE")
	@ParamDesc(path = "BALANCE", cons = ConsType.CT001, type = "long", len = "15", desc = "余额阈值", memo = "略")
	private long balance;

	@Override
	public MBean encode() {
		// Each key comes from the field's property name passed as a literal, so a renamed field
		// needs its string here changed in step.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("agreementFlag"), agreementFlag);
		result.setRoot(getPathByProperName("agreementTime"), agreementTime);
		result.setRoot(getPathByProperName("bankType"), bankType);
		result.setRoot(getPathByProperName("signId"), signId);
		result.setRoot(getPathByProperName("autoFlag"), autoFlag);
		// payMoney and balance are boxed when passed to setRoot, and both default to 0 when no
		// setter has been called.
		result.setRoot(getPathByProperName("payMoney"), payMoney);
		result.setRoot(getPathByProperName("balance"), balance);
		return result;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getAgreementFlag() {
		return agreementFlag;
	}

	public void setAgreementFlag(String agreementFlag) {
		this.agreementFlag = agreementFlag;
	}

	public String getAgreementTime() {
		return agreementTime;
	}

	public void setAgreementTime(String agreementTime) {
		this.agreementTime = agreementTime;
	}

	public String getBankType() {
		return bankType;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public String getSignId() {
		return signId;
	}

	public void setSignId(String signId) {
		this.signId = signId;
	}

	public String getAutoFlag() {
		return autoFlag;
	}

	public void setAutoFlag(String autoFlag) {
		this.autoFlag = autoFlag;
	}

	public long getPayMoney() {
		return payMoney;
	}

	/**
	 * Holds the automatic payment amount as a whole long; nothing here converts units or checks
	 * the range.
	 */
	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	public long getBalance() {
		return balance;
	}

	/**
	 * Holds the balance threshold for automatic payment as a whole long; it is not compared with
	 * payMoney here.
	 */
	public void setBalance(long balance) {
		this.balance = balance;
	}
}

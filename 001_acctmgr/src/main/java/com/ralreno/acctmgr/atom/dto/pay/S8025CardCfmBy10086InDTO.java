/*
 * Decodes a recharge-card top-up request that names both the calling number and the number to be
 * credited. decode() lets the base class go first, then reads seven string fields under BUSI_INFO
 * into fields that have getters only. It matches S8025CardCfmInDTO field for field and adds the
 * external serial, key id and remark.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 充值卡充值（10086）入参
 */
public class S8025CardCfmBy10086InDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * phoneNo is the number that starts the request and phoneNoPay the number that receives the
	 * credit; they come from separate paths and may hold different numbers.
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "发起号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO_PAY", cons = ConsType.CT001, type = "String", len = "40", desc = "充值号码", memo = "略")
	private String phoneNoPay;

	@ParamDesc(path = "BUSI_INFO.CARD_PASSWORD", cons = ConsType.CT001, type = "String", len = "40", desc = "充值卡密码", memo = "略")
	private String cardPassword;

	/**
	 * The channel id is limited to two characters by its ParamDesc length.
	 */
	@ParamDesc(path = "BUSI_INFO.CHANNEL_ID", cons = ConsType.CT001, type = "String", len = "2", desc = "渠道标识", memo = "06:10086")
	private String channelId;

	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.CT001, type = "String", len = "40", desc = "外部流水", memo = "略")
	private String foreignSn;

	/**
	 * keyId and remark carry ConsType.QUES, unlike the CT001 fields before them.
	 */
	@ParamDesc(path = "BUSI_INFO.KEY_ID", cons = ConsType.QUES, type = "String", len = "40", desc = "密钥标识", memo = "略")
	private String keyId;

	@ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.QUES, type = "String", len = "1024", desc = "备注", memo = "略")
	private String remark;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.phoneNoPay = mBean.getStr(getPathByProperName("phoneNoPay"));
		this.cardPassword = mBean.getStr(getPathByProperName("cardPassword"));
		this.channelId = mBean.getStr(getPathByProperName("channelId"));
		this.foreignSn = mBean.getStr(getPathByProperName("foreignSn"));
		this.keyId = mBean.getStr(getPathByProperName("keyId"));
		this.remark = mBean.getStr(getPathByProperName("remark"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPhoneNoPay() {
		return phoneNoPay;
	}

	public String getCardPassword() {
		return cardPassword;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getForeignSn() {
		return foreignSn;
	}

	public String getKeyId() {
		return keyId;
	}

	public String getRemark() {
		return remark;
	}
}

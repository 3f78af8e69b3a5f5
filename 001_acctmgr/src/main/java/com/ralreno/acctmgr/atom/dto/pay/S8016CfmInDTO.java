/*
 * Decodes a payment confirmation request for 8016 and exposes its fields through getters only.
 * After the base class decodes its part, decode() reads seven fields under BUSI_INFO: phone
 * number, amount, book type, channel, method, external serial and note. payMoney is the one field
 * converted to long; the rest are read as strings.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 8016 缴费确认入参
 */
public class S8016CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * The amount is in fen, so a payment of 50 yuan arrives as 5000.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_MONEY", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费金额", memo = "单位：分")
	private long payMoney;

	@ParamDesc(path = "BUSI_INFO.PAY_TYPE", cons = ConsType.CT001, type = "String", len = "5", desc = "账本类型", memo = "略")
	private String payType;

	@ParamDesc(path = "BUSI_INFO.PAY_PATH", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费渠道", memo = "略")
	private String payPath;

	@ParamDesc(path = "BUSI_INFO.PAY_METHOD", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费方式", memo = "略")
	private String payMethod;

	/**
	 * The external serial and the note carry ConsType.QUES while the other fields carry CT001;
	 * decode reads them the same way in both cases.
	 */
	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.QUES, type = "String", len = "40", desc = "外部流水", memo = "略")
	private String foreignSn;

	@ParamDesc(path = "BUSI_INFO.PAY_NOTE", cons = ConsType.QUES, type = "String", len = "1024", desc = "缴费备注", memo = "略")
	private String payNote;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// Each string passed to getPathByProperName names a field of this class, so renaming a
		// field means changing the matching string here too.
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.payMoney = ValueUtils.longValue(mBean.getObject(getPathByProperName("payMoney")));
		this.payType = mBean.getStr(getPathByProperName("payType"));
		this.payPath = mBean.getStr(getPathByProperName("payPath"));
		this.payMethod = mBean.getStr(getPathByProperName("payMethod"));
		this.foreignSn = mBean.getStr(getPathByProperName("foreignSn"));
		this.payNote = mBean.getStr(getPathByProperName("payNote"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getPayMoney() {
		return payMoney;
	}

	public String getPayType() {
		return payType;
	}

	public String getPayPath() {
		return payPath;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getForeignSn() {
		return foreignSn;
	}

	public String getPayNote() {
		return payNote;
	}
}

/*
 * Decodes a reversal confirmation request. decode() first lets the base class read its part, then
 * takes the phone number, payment serial, payment date, channel and note from BUSI_INFO. Fields
 * have getters only, so decode is the one place they are filled.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 冲正确认入参
 */
public class S8056CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * paySn is converted by ValueUtils into a primitive long, so the field can never be null.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费流水", memo = "略")
	private long paySn;

	@ParamDesc(path = "BUSI_INFO.PAY_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "缴费日期", memo = "略")
	private String payDate;

	@ParamDesc(path = "BUSI_INFO.PAY_PATH", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费渠道", memo = "略")
	private String payPath;

	/**
	 * The note is the only field here marked QUES, and its ParamDesc allows up to 1024 characters.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_NOTE", cons = ConsType.QUES, type = "String", len = "1024", desc = "冲正备注", memo = "略")
	private String payNote;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.paySn = ValueUtils.longValue(mBean.getObject(getPathByProperName("paySn")));
		this.payDate = mBean.getStr(getPathByProperName("payDate"));
		this.payPath = mBean.getStr(getPathByProperName("payPath"));
		this.payNote = mBean.getStr(getPathByProperName("payNote"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public long getPaySn() {
		return paySn;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPayPath() {
		return payPath;
	}

	public String getPayNote() {
		return payNote;
	}
}

/*
 * Decodes a reversal request that names the payment by its external serial rather than a payment
 * serial. decode() runs the base class first, then reads phone number, payment date, external
 * serial, channel, note and method from BUSI_INFO as strings. Only getters are offered, so the
 * fields change only through decode.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 外部流水冲正入参（PayDoInter.doS8056Foreign 组装的请求）
 */
public class S8056ForeignInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.PAY_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "缴费日期", memo = "略")
	private String payDate;

	/**
	 * Unlike S8056CfmInDTO, this class has no paySn; it carries the external serial and the
	 * payment date in its place.
	 */
	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.CT001, type = "String", len = "40", desc = "外部流水", memo = "略")
	private String foreignSn;

	@ParamDesc(path = "BUSI_INFO.PAY_PATH", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费渠道", memo = "略")
	private String payPath;

	@ParamDesc(path = "BUSI_INFO.PAY_NOTE", cons = ConsType.QUES, type = "String", len = "1024", desc = "冲正备注", memo = "略")
	private String payNote;

	/**
	 * No field here is numeric, so decode needs no ValueUtils conversion, unlike the other S8056
	 * inputs.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_METHOD", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费方式", memo = "略")
	private String payMethod;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.payDate = mBean.getStr(getPathByProperName("payDate"));
		this.foreignSn = mBean.getStr(getPathByProperName("foreignSn"));
		this.payPath = mBean.getStr(getPathByProperName("payPath"));
		this.payNote = mBean.getStr(getPathByProperName("payNote"));
		this.payMethod = mBean.getStr(getPathByProperName("payMethod"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getForeignSn() {
		return foreignSn;
	}

	public String getPayPath() {
		return payPath;
	}

	public String getPayNote() {
		return payNote;
	}

	public String getPayMethod() {
		return payMethod;
	}
}

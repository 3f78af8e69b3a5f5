/*
 * Decodes a request to look up payment serials for a reversal. decode() lets CommonInDTO read its
 * own part, then takes the phone number, payment date and foreign serial from BUSI_INFO. The
 * getters hand these values to the service.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 冲正流水查询入参
 */
public class SgetPaySnInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.PAY_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "缴费日期", memo = "略")
	private String payDate;

	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.CT001, type = "String", len = "40", desc = "外部流水", memo = "略")
	private String foreignSn;

	@Override
	public void decode(MBean mBean) {
		// All three values are kept as raw strings with no parsing or trimming. For example, the
		// eight-character pay date is stored exactly as it was sent.
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.payDate = mBean.getStr(getPathByProperName("payDate"));
		this.foreignSn = mBean.getStr(getPathByProperName("foreignSn"));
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
}

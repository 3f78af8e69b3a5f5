/*
 * Holds a broadband invoice payment-info query request made of a service number marked CT001 and a
 * beginMon to endMon range marked QUES; decode keeps all three as strings.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 宽带发票缴费信息查询入参
 */
public class SBroadInvoiceQryPayInfoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 开始年月
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_MON", cons = ConsType.QUES, type = "String", len = "6", desc = "开始年月", memo = "略")
	private String beginMon;

	/**
	 * 结束年月
	 */
	@ParamDesc(path = "BUSI_INFO.END_MON", cons = ConsType.QUES, type = "String", len = "6", desc = "结束年月", memo = "略")
	private String endMon;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// Unlike the month fields of the S8248 requests, these months are not converted to ints,
		// so they hold exactly what getStr returns, leading zeros included.
		beginMon = mBean.getStr(getPathByProperName("beginMon"));
		endMon = mBean.getStr(getPathByProperName("endMon"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getBeginMon() {
		return beginMon;
	}

	public void setBeginMon(String beginMon) {
		this.beginMon = beginMon;
	}

	public String getEndMon() {
		return endMon;
	}

	public void setEndMon(String endMon) {
		this.endMon = endMon;
	}
}

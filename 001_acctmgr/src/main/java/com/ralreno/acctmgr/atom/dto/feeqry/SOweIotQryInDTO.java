/*
 * Input for an IoT arrears account balance query. decode first lets the base class read its shared
 * fields from the incoming MBean, then reads the phone number, log code and order number as
 * strings from their BUSI_INFO paths. All three are marked optional in their annotations and start
 * as empty strings.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 物联网欠费账户余额查询-入参
 */
public class SOweIotQryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "可空")
	private String phoneNo = "";

	@ParamDesc(path = "BUSI_INFO.LOG_CODE", cons = ConsType.CT001, type = "String", len = "40", desc = "日志编码", memo = "可空")
	private String logCode = "";

	@ParamDesc(path = "BUSI_INFO.ORDER_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "业务订购号", memo = "可空")
	private String orderNo = "";

	@Override
	public void decode(MBean inMBean) {
		super.decode(inMBean);

		// Each read replaces the empty-string default with whatever getStr returns for that path,
		// so the defaults survive only if decode is never called.
		phoneNo = inMBean.getStr(this.getPathByProperName("phoneNo"));
		logCode = inMBean.getStr(this.getPathByProperName("logCode"));
		orderNo = inMBean.getStr(this.getPathByProperName("orderNo"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getLogCode() {
		return logCode;
	}

	public void setLogCode(String logCode) {
		this.logCode = logCode;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

}

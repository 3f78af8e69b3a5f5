/*
 * Input for timed data-usage reminders: decode reads the service phone, an operation type, an
 * operation flag and a reminder cycle from the request MBean, all as strings, and getters expose
 * them.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 流量定时提醒入参
 */
public class SGprsTimeRemindInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.OP_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "操作类型", memo = "略")
	private String opType;

	@ParamDesc(path = "BUSI_INFO.OP_FLAG", cons = ConsType.CT001, type = "String", len = "2", desc = "操作标志", memo = "略")
	private String opFlag;

	/**
	 * Reminder cycle as text of up to ten characters; no format is parsed here.
	 */
	@ParamDesc(path = "BUSI_INFO.CALL_CYCLE", cons = ConsType.CT001, type = "String", len = "10", desc = "提醒周期", memo = "略")
	private String callCycle;

	@Override
	public void decode(MBean mBean) {
		// Parent fields are decoded first; the four reads after it are independent, so their order
		// does not matter.
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.opType = mBean.getStr(getPathByProperName("opType"));
		this.opFlag = mBean.getStr(getPathByProperName("opFlag"));
		this.callCycle = mBean.getStr(getPathByProperName("callCycle"));
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getOpType() {
		return opType;
	}

	public String getOpFlag() {
		return opFlag;
	}

	public String getCallCycle() {
		return callCycle;
	}
}

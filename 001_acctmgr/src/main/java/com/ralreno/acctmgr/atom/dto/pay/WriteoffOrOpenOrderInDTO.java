/*
 * Decodes the request for an asynchronous write-off or power-on. The numeric fields are converted
 * with ValueUtils. The delay rate is parsed only when a value is present. opType, paySn,
 * contractNo, opCode2, loginNo2 and groupId2 are marked required; phoneNo, billYm and dDelayRate
 * are optional. After decode() the values are read through getters only, since there are no
 * setters.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 异步冲销、开机入参
 */
public class WriteoffOrOpenOrderInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.OP_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "操作类型", memo = "01、02、03")
	private String opType;

	/**
	 * Declared as a primitive long, so a payment serial that is absent and one that is zero look
	 * the same to callers.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_SN", cons = ConsType.CT001, type = "long", len = "14", desc = "缴费流水", memo = "略")
	private long paySn;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.OP_CODE", cons = ConsType.CT001, type = "String", len = "4", desc = "缴费操作代码", memo = "略")
	private String opCode2;

	@ParamDesc(path = "BUSI_INFO.LOGIN_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "缴费工号", memo = "略")
	private String loginNo2;

	@ParamDesc(path = "BUSI_INFO.GROUP_ID", cons = ConsType.CT001, type = "String", len = "10", desc = "缴费工号归属", memo = "略")
	private String groupId2;

	/**
	 * Its memo gives 0 as "no billing period specified", which is also an int field's default.
	 */
	@ParamDesc(path = "BUSI_INFO.BILL_YM", cons = ConsType.QUES, type = "int", len = "6", desc = "冲销账期", memo = "0:不指定")
	private int billYm;

	/**
	 * Stays 0.0 unless the request carries a value; its memo also treats 0 as not specified.
	 */
	@ParamDesc(path = "BUSI_INFO.DELAY_RATE", cons = ConsType.QUES, type = "double", len = "10", desc = "滞纳金优惠比例", memo = "0:不指定")
	private double dDelayRate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.opType = mBean.getStr(getPathByProperName("opType"));
		// paySn and contractNo are read with getObject, so ValueUtils.longValue receives whatever
		// type the MBean holds, not only a string.
		this.paySn = ValueUtils.longValue(mBean.getObject(getPathByProperName("paySn")));
		this.contractNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("contractNo")));
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		this.opCode2 = mBean.getStr(getPathByProperName("opCode2"));
		this.loginNo2 = mBean.getStr(getPathByProperName("loginNo2"));
		this.groupId2 = mBean.getStr(getPathByProperName("groupId2"));
		this.billYm = ValueUtils.intValue(mBean.getObject(getPathByProperName("billYm")));
		// The rate is parsed only when ValueUtils reports it non-empty; otherwise the field keeps
		// 0.0. The value is trimmed first, so " 0.5 " becomes 0.5. Text that is not a number makes
		// Double.parseDouble throw NumberFormatException out of decode().
		Object dDelayRateValue = mBean.getObject(getPathByProperName("dDelayRate"));
		if (ValueUtils.isNotEmpty(dDelayRateValue)) {
			this.dDelayRate = Double.parseDouble(dDelayRateValue.toString().trim());
		}
	}

	public String getOpType() {
		return opType;
	}

	public long getPaySn() {
		return paySn;
	}

	public long getContractNo() {
		return contractNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getOpCode2() {
		return opCode2;
	}

	public String getLoginNo2() {
		return loginNo2;
	}

	public String getGroupId2() {
		return groupId2;
	}

	public int getBillYm() {
		return billYm;
	}

	public double getdDelayRate() {
		return dDelayRate;
	}
}

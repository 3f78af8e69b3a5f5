/*
 * Request for a detail query. decode() first lets the base class decode its part, then reads an
 * input time string and a batch serial number from the incoming MBean.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8208DetailInDTO extends CommonInDTO {

	private static final long serialVersionUID = -8835948592203177189L;

	@ParamDesc(path = "BUSI_INFO.INPUT_TIME", cons = ConsType.CT001, desc = "查询日期", len = "18", type = "string", memo = "略")
	protected String inputTime; // 入账时间

	@ParamDesc(path = "BUSI_INFO.BATCH_SN", cons = ConsType.CT001, desc = "批次流水", len = "8", type = "long", memo = "选中的批次流水")
	protected long batchSn; // 流水号

	@Override
	public void decode(MBean arg0) {
		super.decode(arg0);

		setInputTime(arg0.getStr(getPathByProperName("inputTime")));
		// batchSn is read as an object and parsed from its text, so "12345", or any value that
		// prints as 12345, gives 12345L. Text that is not a whole number makes Long.parseLong
		// throw NumberFormatException, and decode fails instead of leaving batchSn at 0.
		setBatchSn(Long.parseLong(arg0.getObject(getPathByProperName("batchSn")).toString()));

	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public long getBatchSn() {
		return batchSn;
	}

	public void setBatchSn(long batchSn) {
		this.batchSn = batchSn;
	}

}

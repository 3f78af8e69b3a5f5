/*
 * Reads a print serial number, a notice number and a process state from their BUSI_INFO paths,
 * after the base class decode runs. The fields are protected, so subclasses can read them
 * directly.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247RedApplyCfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = -8785348929064372726L;

	@ParamDesc(path = "BUSI_INFO.PRINT_SN", cons = ConsType.CT001, type = "Long", len = "20", desc = "打印流水", memo = "略")
	protected long printSn;

	@ParamDesc(path = "BUSI_INFO.RED_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "通知单号", memo = "略")
	protected String redNo;
	
	@ParamDesc(path = "BUSI_INFO.STATE", cons = ConsType.CT001, type = "String", len = "2", desc = "流程单状态", memo = "H：红票信息下载，0：正常打印")
	protected String state;
	
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public long getPrintSn() {
		return printSn;
	}

	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}

	public String getRedNo() {
		return redNo;
	}

	public void setRedNo(String redNo) {
		this.redNo = redNo;
	}

	/**
	 * Fields change only for non-empty, non-null strings, so absent entries leave printSn at 0 and
	 * the two strings at null. printSn is converted by ValueUtils.longValue, while redNo and state
	 * are copied as text.
	 */
	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("printSn")))) {
			this.printSn = ValueUtils.longValue(bean.getStr(getPathByProperName("printSn")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("redNo")))) {
			this.redNo = bean.getStr(getPathByProperName("redNo"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("state")))) {
			this.state = bean.getStr(getPathByProperName("state"));
		}
	}
}

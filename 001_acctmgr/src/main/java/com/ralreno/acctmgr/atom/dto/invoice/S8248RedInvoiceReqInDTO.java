/*
 * Holds a red-invoice application request with only an audit serial and an approver ID, both
 * marked CT001. decode reads the serial as a long and the approver as a string.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增票红冲申请入参
 */
public class S8248RedInvoiceReqInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 审核流水
	 */
	@ParamDesc(path = "BUSI_INFO.AUDIT_SN", cons = ConsType.CT001, type = "long", len = "18", desc = "审核流水", memo = "略")
	private long auditSn;

	/**
	 * 审批工号
	 */
	@ParamDesc(path = "BUSI_INFO.REPORT_TO", cons = ConsType.CT001, type = "String", len = "20", desc = "审批工号", memo = "略")
	private String reportTo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The serial arrives as text and ValueUtils.longValue turns it into a long; at 18 digits,
		// its ParamDesc length, it stays below the long limit of about 9.2 × 10^18.
		auditSn = ValueUtils.longValue(mBean.getStr(getPathByProperName("auditSn")));
		reportTo = mBean.getStr(getPathByProperName("reportTo"));
	}

	public long getAuditSn() {
		return auditSn;
	}

	public void setAuditSn(long auditSn) {
		this.auditSn = auditSn;
	}

	public String getReportTo() {
		return reportTo;
	}

	public void setReportTo(String reportTo) {
		this.reportTo = reportTo;
	}
}

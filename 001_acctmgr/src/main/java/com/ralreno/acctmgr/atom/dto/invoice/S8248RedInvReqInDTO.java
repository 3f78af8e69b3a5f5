/*
 * Holds a red-invoice application request made of an audit serial and an approver ID marked CT001,
 * plus a cause, a red notice number and a remark marked QUES. decode reads the audit serial as a
 * long and the other four as strings, after the parent class has read its part. The getters and
 * setters expose each field without any checks.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增票红冲申请(流程)入参
 */
public class S8248RedInvReqInDTO extends CommonInDTO {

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

	/**
	 * 红冲原因
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_CAUSE", cons = ConsType.QUES, type = "String", len = "10", desc = "红冲原因", memo = "略")
	private String redinvCause;

	/**
	 * 红字通知单号
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_ORDERNO", cons = ConsType.QUES, type = "String", len = "30", desc = "红字通知单号", memo = "略")
	private String redinvOrderNo;

	/**
	 * 红冲备注
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_REMARK", cons = ConsType.QUES, type = "String", len = "200", desc = "红冲备注", memo = "略")
	private String redinvRemark;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The audit serial is at most 18 digits per its ParamDesc, and the largest 18-digit value,
		// 999,999,999,999,999,999, is below the long limit of 9,223,372,036,854,775,807, so it
		// fits without overflow.
		auditSn = ValueUtils.longValue(mBean.getStr(getPathByProperName("auditSn")));
		reportTo = mBean.getStr(getPathByProperName("reportTo"));
		// The cause, notice number and remark are copied as read, and their ParamDesc length
		// limits of 10, 30 and 200 are not checked here.
		redinvCause = mBean.getStr(getPathByProperName("redinvCause"));
		redinvOrderNo = mBean.getStr(getPathByProperName("redinvOrderNo"));
		redinvRemark = mBean.getStr(getPathByProperName("redinvRemark"));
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

	public String getRedinvCause() {
		return redinvCause;
	}

	public void setRedinvCause(String redinvCause) {
		this.redinvCause = redinvCause;
	}

	public String getRedinvOrderNo() {
		return redinvOrderNo;
	}

	public void setRedinvOrderNo(String redinvOrderNo) {
		this.redinvOrderNo = redinvOrderNo;
	}

	public String getRedinvRemark() {
		return redinvRemark;
	}

	public void setRedinvRemark(String redinvRemark) {
		this.redinvRemark = redinvRemark;
	}
}

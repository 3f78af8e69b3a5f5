/*
 * Reads an audit decision for one selected batch: a flag, a remark and the batch serial. decode
 * lets the parent read the common fields first and then takes these three values from their
 * BUSI_INFO paths.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8208AuditInDTO extends CommonInDTO {
	private static final long serialVersionUID = 4848488190651167474L;
	
	@ParamDesc(path = "BUSI_INFO.AUDIT_FLAG", type = "string", len = "1", desc = "审核标志", cons = ConsType.CT001,memo="Y同意;X不同意")
	protected String auditFlag;


	@ParamDesc(path = "BUSI_INFO.AUDIT_DESC", type = "string", len = "8", desc = "审核备注", cons = ConsType.CT001,memo="略")
	protected String auditDesc;
	
	@ParamDesc(path = "BUSI_INFO.BATCH_SN", type = "long", len = "8", desc = "批次流水", cons = ConsType.CT001,memo="选中的批次流水")
	protected long batchSn;
	
	public String getAuditFlag() {
		return auditFlag;
	}

	public void setAuditFlag(String auditFlag) {
		this.auditFlag = auditFlag;
	}

	public String getAuditDesc() {
		return auditDesc;
	}

	public void setAuditDesc(String auditDesc) {
		this.auditDesc = auditDesc;
	}

	
	public long getBatchSn() {
		return batchSn;
	}

	public void setBatchSn(long batchSn) {
		this.batchSn = batchSn;
	}

	@Override
	public void decode(MBean arg0) {
		super.decode(arg0);
		setAuditFlag(arg0.getStr(getPathByProperName("auditFlag")));
		setAuditDesc(arg0.getStr(getPathByProperName("auditDesc")));
		// There is no zero default here, unlike parseLongOrZero in the 8078 input. If getObject
		// yields null, toString throws NullPointerException, and text that is not a number throws
		// NumberFormatException.
		setBatchSn(Long.parseLong(arg0.getObject(getPathByProperName("batchSn")).toString()));
	}
}

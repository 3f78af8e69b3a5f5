/*
 * Reads a request confirming an invoice audit: the audit month, the order number and the audit
 * state, all taken from BUSI_INFO of an incoming MBean after the base decode runs. decode makes
 * none of them required.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247AuditInvoCfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = -5935737909319896911L;
	
	@ParamDesc(path = "BUSI_INFO.AUDIT_MON", cons = ConsType.CT001, type = "int", len = "10", desc = "审核年月", memo = "略")
	private int auditMon;
	
	@ParamDesc(path = "BUSI_INFO.ORDER_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "单据号", memo = "略")
	private long orderSn;
	
	@ParamDesc(path = "BUSI_INFO.STATE", cons = ConsType.CT001, type = "String", len = "2", desc = "审核状态", memo = "略")
	private String state;

	public int getAuditMon() {
		return auditMon;
	}

	public void setAuditMon(int auditMon) {
		this.auditMon = auditMon;
	}

	public long getOrderSn() {
		return orderSn;
	}

	public void setOrderSn(long orderSn) {
		this.orderSn = orderSn;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}


	
	public void decode(MBean bean){
		super.decode(bean);
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("auditMon")))){
			// Integer.parseInt throws NumberFormatException on a non-numeric month; an absent
			// month stays 0.
			this.auditMon =  Integer.parseInt(bean.getStr(this.getPathByProperName("auditMon")));
		}
		// Values are copied only when present and non-empty, so a missing order number stays 0 and
		// a missing state stays null.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("orderSn")))){
			this.orderSn =  ValueUtils.longValue(bean.getStr(this.getPathByProperName("orderSn")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(this.getPathByProperName("state")))){
			this.state =  bean.getStr(this.getPathByProperName("state"));
		}
	}
	
}

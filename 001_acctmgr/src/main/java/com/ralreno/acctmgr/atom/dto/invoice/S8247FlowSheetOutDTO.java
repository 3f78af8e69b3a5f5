/*
 * Returns the list of invoice flow entries to the caller. encode builds a new MBean that holds
 * only this list, under the path resolved for invFlowList, which matches the INV_FLOW_LIST key
 * used by fastjson.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.InvoiceFlowEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8247FlowSheetOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -1475850530776591181L;
	@JSONField(name="INV_FLOW_LIST")
	@ParamDesc(path = "INV_FLOW_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "流程列表", memo = "略")
	private List<InvoiceFlowEntity> invFlowList;

	/**
	 * Only the flow list is written into the returned MBean.
	 */
	@Override
	public MBean encode() {
		MBean result = new MBean();
		result.setRoot(this.getPathByProperName("invFlowList"), this.invFlowList);
		return result;
	}
	public List<InvoiceFlowEntity> getInvFlowList() {
		return invFlowList;
	}

	public void setInvFlowList(List<InvoiceFlowEntity> invFlowList) {
		this.invFlowList = invFlowList;
	}
}

/*
 * Output DTO that returns a list of ComplainAdjReasonEntity records together with a separate
 * count. A service sets both, and encode writes them into the response bean, the count first.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * GPRS 退费原因查询出参
 */
public class S8054GetGPRSReasonOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * This int is set independently of listReasonInfo. Keeping it equal to the list size, such as
	 * 4 for four reasons, is the caller's job.
	 */
	@JSONField(name = "LEN_REASONINFO")
	@ParamDesc(path = "LEN_REASONINFO", cons = ConsType.CT001, type = "int", len = "10", desc = "原因业务列表长度", memo = "略")
	private int lenReasonInfo;

	@JSONField(name = "LIST_REASONINFO")
	@ParamDesc(path = "LIST_REASONINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "原因业务列表", memo = "略")
	private List<ComplainAdjReasonEntity> listReasonInfo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The field is a primitive int, so it stays 0 if setLenReasonInfo is never called.
		result.setRoot(getPathByProperName("lenReasonInfo"), lenReasonInfo);
		result.setRoot(getPathByProperName("listReasonInfo"), listReasonInfo);
		return result;
	}

	public void setLenReasonInfo(int lenReasonInfo) {
		this.lenReasonInfo = lenReasonInfo;
	}

	public void setListReasonInfo(List<ComplainAdjReasonEntity> listReasonInfo) {
		this.listReasonInfo = listReasonInfo;
	}
}

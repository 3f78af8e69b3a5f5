/*
 * Output for an initial refund query: a total refund amount held as text and a list of refund
 * entries, both added after whatever the base class encodes. The list starts as an empty
 * ArrayList, so encode writes an empty list rather than nothing when no entries were set.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.atom.domains.query.SmsBackPayEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SIvrBackPayInitOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = -6155025017898276036L;

	@ParamDesc(path = "PAY_ALL", cons = ConsType.CT001, type = "String", len = "15", desc = "总返费金额", memo = "略")
	protected String payAll = "";

	@ParamDesc(path = "BACK_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "返费信息列表", memo = "略")
	protected List<SmsBackPayEntity> backList = new ArrayList<SmsBackPayEntity>();

	@Override
	public MBean encode() {
		// Builds on the base class's MBean so the shared response fields are kept and the two
		// entries below are added to them.
		MBean result = super.encode();

		result.setRoot(this.getPathByProperName("payAll"), this.payAll);

		result.setRoot(this.getPathByProperName("backList"), this.backList);
		return result;
	}

	public String getPayAll() {
		return payAll;
	}

	public void setPayAll(String payAll) {
		this.payAll = payAll;
	}

	public List<SmsBackPayEntity> getBackList() {
		return backList;
	}

	public void setBackList(List<SmsBackPayEntity> backList) {
		this.backList = backList;
	}
}

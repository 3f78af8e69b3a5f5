/*
 * Output for a payment query that returns a list of payment entries under PAY_LIST, added to the
 * base class's encoded fields.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.atom.domains.pay.Pay1500QryEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费查询
 * 
 */
public class SPay1500QryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "PAY_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "缴费列表", memo = "略")
	protected List<Pay1500QryEntity> payList = new ArrayList<Pay1500QryEntity>();

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// The whole list is set as one root entry, and since it starts as an empty ArrayList, an
		// unset result still encodes as an empty list.
		result.setRoot(this.getPathByProperName("payList"), this.payList);
		return result;
	}

	public List<Pay1500QryEntity> getPayList() {
		return payList;
	}

	public void setPayList(List<Pay1500QryEntity> payList) {
		this.payList = payList;
	}
}

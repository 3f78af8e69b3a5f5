/*
 * Carries the request for querying invoices that passed audit. decode reads an optional bill cycle
 * after the inherited fields are decoded.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247QryAuditedInvoInDTO extends CommonInDTO{


	private static final long serialVersionUID = -5622378357118053140L;
	/**
	 * 账期
	 */
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "账期年月", memo = "略")
	private int billCycle;

	
	public int getBillCycle() {
		return billCycle;
	}

	public void setBillCycle(int billCycle) {
		this.billCycle = billCycle;
	}

	@Override
	public void decode(MBean bean) {
		super.decode(bean);
		// Unlike the awaiting-audit request, an absent or empty cycle is accepted and billCycle
		// keeps its default of 0. A non-numeric value throws NumberFormatException.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))) {
			billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
		}
	}
}

/*
 * Carries the request for querying invoices awaiting audit and holds a single bill cycle. decode
 * runs the inherited decoding first. It then reads the bill cycle at the path looked up for the
 * billCycle property, and here that value is mandatory.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8247QryAuditInvoInDTO extends CommonInDTO {

	private static final long serialVersionUID = 7547145892477738222L;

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
		// A missing or empty value raises a BusiException. Text that is not a whole number makes
		// Integer.parseInt throw NumberFormatException instead.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))) {
			billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
		}
		else
		{
			throw new BusiException(AcctMgrError.getErrorCode("8000", "01008"), "发票打印账期为空！");
		}
	}

}

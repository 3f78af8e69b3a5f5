/*
 * Holds the response for the tax invoice total query: a single list of tax invoice entities.
 * encode places that list into a new MBean, and fastjson names it TAX_INV_LIST.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoiceInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8247QryInvTotalOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -1475850530776591181L;

	/** 增值税发票信息 */
	@JSONField(name = "TAX_INV_LIST")
	@ParamDesc(path = "TAX_INV_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "增值税发票列表", memo = "略")
	private List<TaxInvoiceInfoEntity> taxInvList;

	@Override
	public MBean encode() {
		// taxInvList has no initializer, so if setTaxInvList is never called, a null list is
		// passed to setRoot.
		MBean mb = new MBean();

		mb.setRoot(getPathByProperName("taxInvList"), taxInvList);

		return mb;
	}

	public List<TaxInvoiceInfoEntity> getTaxInvList() {
		return taxInvList;
	}

	public void setTaxInvList(List<TaxInvoiceInfoEntity> taxInvList) {
		this.taxInvList = taxInvList;
	}

}

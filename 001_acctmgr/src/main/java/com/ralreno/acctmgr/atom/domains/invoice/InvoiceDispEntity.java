/*
 * Bundles the three parts shown on an invoice (base details, prepaid-invoice details and
 * monthly-invoice details) into one bean that fastjson writes as the nested BASE_INVOICE,
 * PRE_INVOICE and MONTH_INVOICE objects. Each accessor only stores or returns its reference, and
 * no part is created by default, so an unset part stays null.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class InvoiceDispEntity implements Serializable{

    
    /**   
     * 发票基础展示的信息   
     */
    @JSONField(name="BASE_INVOICE")
    @ParamDesc(path = "BASE_INVOICE", cons = ConsType.CT001, type = "compx", len = "10", desc = "发票展示的基本信息" ,memo="略")
    private BaseInvoiceDispEntity baseInvoice;
    
    /**   
     * 预存发票上展示的信息   
     */
    @JSONField(name="PRE_INVOICE")
    @ParamDesc(path = "PRE_INVOICE", cons = ConsType.CT001, type = "compx", len = "10", desc = "预存发票上展示的信息" ,memo="略")
    private PreInvoiceDispEntity preInvoice;
    
    /**   
     * 月结发票上展示的信息   
     */
    @JSONField(name="MONTH_INVOICE")
    @ParamDesc(path = "MONTH_INVOICE", cons = ConsType.CT001, type = "compx", len = "10", desc = "月结发票上展示的信息" ,memo="略")
    private MonthInvoiceDispEntity monthInvoice;

	public BaseInvoiceDispEntity getBaseInvoice() {
		return baseInvoice;
	}

	public void setBaseInvoice(BaseInvoiceDispEntity baseInvoice) {
		this.baseInvoice = baseInvoice;
	}

	public PreInvoiceDispEntity getPreInvoice() {
		return preInvoice;
	}

	public void setPreInvoice(PreInvoiceDispEntity preInvoice) {
		this.preInvoice = preInvoice;
	}

	public MonthInvoiceDispEntity getMonthInvoice() {
		return monthInvoice;
	}

	public void setMonthInvoice(MonthInvoiceDispEntity monthInvoice) {
		this.monthInvoice = monthInvoice;
	}

	@Override
	public String toString() {
		// Joins each part's own toString under the label TotalInvoiceEntity, so log output shows
		// that label instead of the class name; a null part prints as "null".
		return "TotalInvoiceEntity [baseInvoice=" + baseInvoice
				+ ", preInvoice=" + preInvoice + ", monthInvoice="
				+ monthInvoice + "]";
	}
	
}

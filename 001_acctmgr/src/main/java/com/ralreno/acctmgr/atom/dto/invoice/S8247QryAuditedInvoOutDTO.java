/*
 * Holds the response for the query of invoices that passed audit, made of a list of invoice
 * entities and a record count. encode writes both into a fresh MBean, and fastjson serializes them
 * under INV_LIST and COUNT.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8247QryAuditedInvoOutDTO extends CommonOutDTO{

	
	private static final long serialVersionUID = -1475850530776591181L;
	
	/** 增值税发票信息 */
	@JSONField(name = "INV_LIST")
    @ParamDesc(path = "INV_LIST", cons = ConsType.CT001, type = "compx", len = "1" ,desc = "审核已通过列表", memo = "略")
	private List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
	
	@JSONField(name = "COUNT")
    @ParamDesc(path = "COUNT", cons = ConsType.CT001, type = "int", len = "3", desc = "审核已通过记录数", memo = "略")
    private int  count;

	public List<TaxInvoEntity> getInvoInfo() {
		return invoInfo;
	}

	public void setInvoInfo(List<TaxInvoEntity> invoInfo) {
		this.invoInfo = invoInfo;
	}

	/**
	 * The count is independent of the size of invoInfo and stays 0 until setCount is called.
	 */
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public MBean encode() {
		MBean mb = new MBean();

		// invoInfo defaults to an empty list, so this entry is empty rather than null unless
		// setInvoInfo received null.
		mb.setRoot(getPathByProperName("invoInfo"), invoInfo);
		
		mb.setRoot(getPathByProperName("count"), count);
		
		return mb;
	}
	
	
}

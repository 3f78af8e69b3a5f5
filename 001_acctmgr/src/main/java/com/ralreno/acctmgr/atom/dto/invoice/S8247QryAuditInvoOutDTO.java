/*
 * Holds the response for the query of invoices awaiting audit: a list of invoice entities and a
 * count. encode writes both into a new MBean, each under the path looked up for its property name.
 * Fastjson names them AUDIT_LIST and COUNT when the object is serialized to JSON.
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

public class S8247QryAuditInvoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 3757215611215274480L;
	
	/** 待审核发票列表 */
	@JSONField(name = "AUDIT_LIST")
    @ParamDesc(path = "AUDIT_LIST", cons = ConsType.CT001, type = "compx", len = "1" ,desc = "待审核发票列表", memo = "略")
	private List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
	
	/** 待审核发票数 */
	@JSONField(name = "COUNT")
    @ParamDesc(path = "COUNT", cons = ConsType.CT001, type = "int", len = "3" ,desc = "待审核发票数", memo = "略")
	private int count;
	
	

	public List<TaxInvoEntity> getInvoInfo() {
		return invoInfo;
	}

	public void setInvoInfo(List<TaxInvoEntity> invoInfo) {
		this.invoInfo = invoInfo;
	}
	

	/**
	 * count is stored on its own and is not derived from invoInfo, so the caller has to set it to
	 * match the list; otherwise it stays 0.
	 */
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public MBean encode() {
		MBean out = new MBean();
    	// invoInfo starts as an empty list, so this entry is an empty list rather than null unless
    	// setInvoInfo was given null.
    	out.setRoot(getPathByProperName("invoInfo"), invoInfo);
    	out.setRoot(getPathByProperName("count"), count);
    	return out;
	}

}

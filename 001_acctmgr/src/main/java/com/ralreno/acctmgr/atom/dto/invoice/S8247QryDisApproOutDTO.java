/*
 * Holds the response of an invoice-list query: the list itself, a count, and four text fields for
 * open, accept, address and account information. encode copies all six values into a fresh MBean,
 * each under the path looked up for its property name. Fastjson names them INV_INFO, COUNT, OPEN,
 * ACCEPT, ADDRESS_INFO and ACCOUNT_INFO for JSON output.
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

public class S8247QryDisApproOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = 819178604640984912L;
	
	/** 发票信息 */
	@JSONField(name = "INV_INFO")
    @ParamDesc(path = "INV_INFO", cons = ConsType.CT001, type = "compx", len = "1" ,desc = "作废发票列表", memo = "略")
	private List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
	
	@JSONField(name = "COUNT")
    @ParamDesc(path = "COUNT", cons = ConsType.CT001, type = "int", len = "3", desc = "数量", memo = "略")
    private int  count;
	
	@JSONField(name = "OPEN")
    @ParamDesc(path = "OPEN", cons = ConsType.CT001, type = "String", len = "100", desc = "", memo = "略")
    private String open;

	@JSONField(name = "ACCEPT")
    @ParamDesc(path = "ACCEPT", cons = ConsType.CT001, type = "String", len = "100", desc = "", memo = "略")
    private String accept;
	
	@JSONField(name = "ADDRESS_INFO")
    @ParamDesc(path = "ADDRESS_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "地址信息", memo = "略")
    private String address;
	
	@JSONField(name = "ACCOUNT_INFO")
    @ParamDesc(path = "ACCOUNT_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "银行账号信息", memo = "略")
    private String account;
	
	
	/**
	 * The four string fields start as null and stay null unless their setters are called, so
	 * encode may write null values for them.
	 */
	public String getOpen() {
		return open;
	}

	public void setOpen(String open) {
		this.open = open;
	}

	public String getAccept() {
		return accept;
	}

	public void setAccept(String accept) {
		this.accept = accept;
	}


	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public List<TaxInvoEntity> getInvoInfo() {
		return invoInfo;
	}

	public void setInvoInfo(List<TaxInvoEntity> invoInfo) {
		this.invoInfo = invoInfo;
	}
	

	/**
	 * count is set separately and is not computed from invoInfo, which itself starts as an empty
	 * list.
	 */
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public MBean encode() {
		// A field added to this class appears in the output only if it also gets its own setRoot
		// call here.
		MBean out = new MBean();
    	out.setRoot(getPathByProperName("invoInfo"), invoInfo);
    	out.setRoot(getPathByProperName("count"), count);
    	out.setRoot(getPathByProperName("accept"), accept);
    	out.setRoot(getPathByProperName("open"), open);
    	out.setRoot(getPathByProperName("address"), address);
    	out.setRoot(getPathByProperName("account"), account);
    	return out;
	}

}

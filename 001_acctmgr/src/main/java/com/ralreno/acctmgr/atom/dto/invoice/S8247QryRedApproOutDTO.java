/*
 * Carries a list of TaxInvoEntity rows and their count, plus open and accept flags and address and
 * bank account text. Callers fill it through the setters, and encode copies those six fields into
 * a new MBean.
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

public class S8247QryRedApproOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -477552139603443063L;

	/**
	 * Starts empty, so encode passes an empty list, not null, when no rows were added. The getter
	 * returns this same object, so rows added through it are sent.
	 */
	@JSONField(name = "INV_INFO")
	@ParamDesc(path = "INV_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "作废发票列表", memo = "略")
	private List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();

	/**
	 * Filled by its own setter and never derived from invoInfo, so a caller must keep it in step
	 * with the list size. If it is never set, it encodes as 0.
	 */
	@JSONField(name = "COUNT")
	@ParamDesc(path = "COUNT", cons = ConsType.CT001, type = "int", len = "3", desc = "数量", memo = "略")
	private int count;

	// 开票标识
	@JSONField(name = "OPEN")
	@ParamDesc(path = "OPEN", cons = ConsType.CT001, type = "String", len = "100", desc = "", memo = "略")
	private String open;

	// 收款标识
	@JSONField(name = "ACCEPT")
	@ParamDesc(path = "ACCEPT", cons = ConsType.CT001, type = "String", len = "100", desc = "", memo = "略")
	private String accept;

	// 地址信息
	@JSONField(name = "ADDRESS_INFO")
	@ParamDesc(path = "ADDRESS_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "地址信息", memo = "略")
	private String address;

	// 银行账号信息
	@JSONField(name = "ACCOUNT_INFO")
	@ParamDesc(path = "ACCOUNT_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "银行账号信息", memo = "略")
	private String account;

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

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Writes invoInfo, count, accept, open, address and account. A field meant to go out in the result needs its own
	 * setRoot line here, keyed by its field name.
	 */
	@Override
	public MBean encode() {
		// A new MBean is built on each call, so values from an earlier encode never carry over
		// into the next result.
		MBean result = new MBean();
		result.setRoot(getPathByProperName("invoInfo"), invoInfo);
		result.setRoot(getPathByProperName("count"), count);
		result.setRoot(getPathByProperName("accept"), accept);
		result.setRoot(getPathByProperName("open"), open);
		result.setRoot(getPathByProperName("address"), address);
		result.setRoot(getPathByProperName("account"), account);
		return result;
	}

}

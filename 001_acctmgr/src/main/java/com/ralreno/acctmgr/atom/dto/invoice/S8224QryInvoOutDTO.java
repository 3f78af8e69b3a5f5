/*
 * Carries the result of an invoice query back to the caller: the per-month invoice display
 * entries, the service and account numbers, the customer name, the balance and a list of balance
 * entries. encode builds a new MBean and puts each field at its root under the path resolved for
 * its property name, while the JSONField names give the same keys for fastjson serialization.
 * Nothing is decoded here; callers fill the object through the setters before encoding.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.balance.BalanceEntity;
import com.ralreno.acctmgr.atom.domains.invoice.MonthInvoiceDispEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8224QryInvoOutDTO extends CommonOutDTO{
	private static final long serialVersionUID = 1809694410776959864L;

	@JSONField(name="INVICE_DISP")
	@ParamDesc(path = "INVICE_DISP", cons = ConsType.CT001, type = "compx", len = "10", desc = "发票展示内容", memo = "略")
	private List<MonthInvoiceDispEntity> invDisp;
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "int", len = "10", desc = "服务号码", memo = "略")
	private String phoneNo;
	@JSONField(name="CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "int", len = "10", desc = "客户名称", memo = "略")
	private String custName;
	@JSONField(name="CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "int", len = "10", desc = "账户号码", memo = "略")
	private long contractNo;
	/**
	 * Left at 0 when never set, so encode then reports a zero balance.
	 */
	@JSONField(name="REMAIN_FEE")
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.CT001, type = "int", len = "10", desc = "余额", memo = "略")
	private long remainFee;	
	/**
	 * Balance entries returned with the invoice data; its ParamDesc gives no description.
	 */
	@JSONField(name="PAY_SN_LIST")
	@ParamDesc(path = "PAY_SN_LIST", cons = ConsType.CT001, type = "int", len = "10", desc = "", memo = "略")
	private List<BalanceEntity> paySnList;

	/**
	 * Each setRoot call keys a value by the path resolved for its property, so the output keys
	 * follow the ParamDesc paths rather than the Java field names.
	 */
	@Override
	public MBean encode() {
		MBean result = new MBean();
		result.setRoot(this.getPathByProperName("invDisp"), this.invDisp);
		result.setRoot(this.getPathByProperName("phoneNo"), this.phoneNo);
		result.setRoot(this.getPathByProperName("custName"), this.custName);
		result.setRoot(this.getPathByProperName("contractNo"), this.contractNo);
		result.setRoot(this.getPathByProperName("remainFee"), this.remainFee);
		result.setRoot(this.getPathByProperName("paySnList"), this.paySnList);
		result.setRoot(this.getPathByProperName("remainFee"), this.remainFee);
		return result;
	}
	public long getRemainFee() {
		return remainFee;
	}
	public void setRemainFee(long remainFee) {
		this.remainFee = remainFee;
	}
	public List<BalanceEntity> getPaySnList() {
		return paySnList;
	}
	public void setPaySnList(List<BalanceEntity> paySnList) {
		this.paySnList = paySnList;
	}
	public List<MonthInvoiceDispEntity> getInvDisp() {
		return invDisp;
	}
	public void setInvDisp(List<MonthInvoiceDispEntity> invDisp) {
		this.invDisp = invDisp;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public String getCustName() {
		return custName;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public long getContractNo() {
		return contractNo;
	}
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

}

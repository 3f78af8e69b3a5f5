/*
 * Builds the reply to the payment-record query. It holds the user's status name, customer name and
 * address, three fee amounts and the list of payment records. The service fills the fields through
 * the setters and then calls encode. encode writes each field at the root of the parent's bean
 * under the path looked up by its property name, and the JSONField names give the same keys in
 * fastjson output.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.PayInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 用户缴费信息查询出参
 */
public class S8005QryPayInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 用户状态
	 */
	@JSONField(name = "RUN_NAME")
	@ParamDesc(path = "RUN_NAME", cons = ConsType.CT001, type = "String", len = "30", desc = "用户状态", memo = "略")
	private String runName;

	/**
	 * 客户名称
	 */
	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String custName;

	/**
	 * 客户地址
	 */
	@JSONField(name = "CUST_ADDRESS")
	@ParamDesc(path = "CUST_ADDRESS", cons = ConsType.CT001, type = "String", len = "200", desc = "客户地址", memo = "略")
	private String custAddress;

	/**
	 * 当前预存款
	 */
	@JSONField(name = "CUR_PREPAY_FEE")
	@ParamDesc(path = "CUR_PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "当前预存款", memo = "略")
	private long curPrepayFee;

	/**
	 * 欠费
	 */
	@JSONField(name = "OWE_FEE")
	@ParamDesc(path = "OWE_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "欠费", memo = "略")
	private long oweFee;

	/**
	 * 未出帐话费
	 */
	@JSONField(name = "UNBILL_FEE")
	@ParamDesc(path = "UNBILL_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "未出帐话费", memo = "略")
	private long unBillFee;

	/**
	 * 缴费记录列表
	 */
	@JSONField(name = "PAYINFO_LIST")
	@ParamDesc(path = "PAYINFO_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "缴费记录列表", memo = "略")
	private List<PayInfoEntity> payInfoList;

	@Override
	public MBean encode() {
		// Fields are added on top of whatever the parent encode already put into the bean, so the
		// common reply data stays in place.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("runName"), runName);
		result.setRoot(getPathByProperName("custName"), custName);
		result.setRoot(getPathByProperName("custAddress"), custAddress);
		// The prepaid, owed and unbilled amounts are longs written one by one. No total or balance
		// is worked out here, so a caller needing one must compute it from the three values.
		result.setRoot(getPathByProperName("curPrepayFee"), curPrepayFee);
		result.setRoot(getPathByProperName("oweFee"), oweFee);
		result.setRoot(getPathByProperName("unBillFee"), unBillFee);
		// The list is placed as it is. A null list is passed through unchanged, and an empty list
		// stays an empty list, so the receiver has to handle both cases.
		result.setRoot(getPathByProperName("payInfoList"), payInfoList);
		return result;
	}

	public String getRunName() {
		return runName;
	}

	public void setRunName(String runName) {
		this.runName = runName;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getCustAddress() {
		return custAddress;
	}

	public void setCustAddress(String custAddress) {
		this.custAddress = custAddress;
	}

	public long getCurPrepayFee() {
		return curPrepayFee;
	}

	public void setCurPrepayFee(long curPrepayFee) {
		this.curPrepayFee = curPrepayFee;
	}

	public long getOweFee() {
		return oweFee;
	}

	public void setOweFee(long oweFee) {
		this.oweFee = oweFee;
	}

	public long getUnBillFee() {
		return unBillFee;
	}

	public void setUnBillFee(long unBillFee) {
		this.unBillFee = unBillFee;
	}

	public List<PayInfoEntity> getPayInfoList() {
		return payInfoList;
	}

	public void setPayInfoList(List<PayInfoEntity> payInfoList) {
		this.payInfoList = payInfoList;
	}
}

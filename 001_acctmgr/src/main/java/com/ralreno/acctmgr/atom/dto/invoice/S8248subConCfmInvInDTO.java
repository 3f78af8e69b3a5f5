/*
 * Holds the confirm request for issuing a combined group invoice. It carries the identity of the
 * customer and invoice, an optional tax rate, optional red-invoice details, and two lists:
 * TaxInvoEntity invoice items and InvCondEntity accounts. decode fills every field from BUSI_INFO
 * after the parent class has read its part. Only the customer ID is converted to a number, and
 * every other scalar stays a string. The getters and setters read and write each field without
 * checks.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 集团多合一发票开具确认入参
 */
public class S8248subConCfmInvInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 发票类型
	 */
	@ParamDesc(path = "BUSI_INFO.INV_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "发票类型", memo = "略")
	private String invType;

	/**
	 * 客户标识
	 */
	@ParamDesc(path = "BUSI_INFO.CUST_ID", cons = ConsType.CT001, type = "long", len = "18", desc = "客户标识", memo = "略")
	private long custId;

	/**
	 * 审批工号
	 */
	@ParamDesc(path = "BUSI_INFO.REPORT_TO", cons = ConsType.CT001, type = "String", len = "20", desc = "审批工号", memo = "略")
	private String reportTo;

	/**
	 * 纳税人识别号
	 */
	@ParamDesc(path = "BUSI_INFO.TAXPAYER_ID", cons = ConsType.CT001, type = "String", len = "30", desc = "纳税人识别号", memo = "略")
	private String taxPayerId;

	/**
	 * 单位名称
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "单位名称", memo = "略")
	private String unitName;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "String", len = "200", desc = "账户号码", memo = "略")
	private String contractNo;

	/**
	 * 税率
	 */
	@ParamDesc(path = "BUSI_INFO.TAX_RATE", cons = ConsType.QUES, type = "String", len = "10", desc = "税率", memo = "略")
	private String taxRate;

	/**
	 * 红冲原因
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_CAUSE", cons = ConsType.QUES, type = "String", len = "10", desc = "红冲原因", memo = "略")
	private String redinvCause;

	/**
	 * 红字通知单号
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_ORDERNO", cons = ConsType.QUES, type = "String", len = "30", desc = "红字通知单号", memo = "略")
	private String redinvOrderNo;

	/**
	 * 红冲备注
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_REMARK", cons = ConsType.QUES, type = "String", len = "200", desc = "红冲备注", memo = "略")
	private String redinvRemark;

	/**
	 * 红冲CRM备注
	 */
	@ParamDesc(path = "BUSI_INFO.REDINV_CRMREMARK", cons = ConsType.QUES, type = "String", len = "200", desc = "红冲CRM备注", memo = "略")
	private String redinvCrmRemark;

	/**
	 * 关联单据号
	 */
	@ParamDesc(path = "BUSI_INFO.ORDER_SN_REL", cons = ConsType.QUES, type = "String", len = "20", desc = "关联单据号", memo = "略")
	private String ordersnRel;

	/**
	 * 增值税发票项
	 */
	@ParamDesc(path = "BUSI_INFO.TAXINVO_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "增值税发票项", memo = "略")
	private List<TaxInvoEntity> taxInvoInfo;

	/**
	 * 账户列表
	 */
	@ParamDesc(path = "BUSI_INFO.ACCT_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "账户列表", memo = "略")
	private List<InvCondEntity> acctList;

	@Override
	public void decode(MBean mBean) {
		// The parent decode runs first; each line after it reads one BUSI_INFO entry, looked up by
		// the field's name, in the order the fields are declared.
		super.decode(mBean);
		phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		invType = mBean.getStr(getPathByProperName("invType"));
		// The customer ID is the only value converted here: ValueUtils.longValue parses the text,
		// and an 18-digit ID, its ParamDesc length, stays below the long limit of
		// 9,223,372,036,854,775,807.
		custId = ValueUtils.longValue(mBean.getStr(getPathByProperName("custId")));
		reportTo = mBean.getStr(getPathByProperName("reportTo"));
		taxPayerId = mBean.getStr(getPathByProperName("taxPayerId"));
		unitName = mBean.getStr(getPathByProperName("unitName"));
		// Unlike the 18-character contractNo of S8248QryInvoInDTO and the long contractNo of
		// SPrintBankPrintInDTO, this account number is a string of up to 200 characters and is not
		// parsed.
		contractNo = mBean.getStr(getPathByProperName("contractNo"));
		// The tax rate stays text, so a rate written with a decimal point keeps its exact digits
		// instead of going through a binary floating-point value.
		taxRate = mBean.getStr(getPathByProperName("taxRate"));
		// The red-invoice cause, notice number, the two remarks and the related order number are
		// all marked QUES and copied as read, with no check against their ParamDesc limits of 10,
		// 30, 200, 200 and 20.
		redinvCause = mBean.getStr(getPathByProperName("redinvCause"));
		redinvOrderNo = mBean.getStr(getPathByProperName("redinvOrderNo"));
		redinvRemark = mBean.getStr(getPathByProperName("redinvRemark"));
		redinvCrmRemark = mBean.getStr(getPathByProperName("redinvCrmRemark"));
		// The lookup key is exactly the field name "ordersnRel", while the path is
		// BUSI_INFO.ORDER_SN_REL, so renaming the field means changing this string as well.
		ordersnRel = mBean.getStr(getPathByProperName("ordersnRel"));
		// Both lists are read with their element class, so taxInvoInfo holds TaxInvoEntity items
		// and acctList holds InvCondEntity items, the same element type as invCondList in
		// S8248SubConInvcInDTO.
		taxInvoInfo = mBean.getList(getPathByProperName("taxInvoInfo"), TaxInvoEntity.class);
		acctList = mBean.getList(getPathByProperName("acctList"), InvCondEntity.class);
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getInvType() {
		return invType;
	}

	public void setInvType(String invType) {
		this.invType = invType;
	}

	public long getCustId() {
		return custId;
	}

	public void setCustId(long custId) {
		this.custId = custId;
	}

	public String getReportTo() {
		return reportTo;
	}

	public void setReportTo(String reportTo) {
		this.reportTo = reportTo;
	}

	public String getTaxPayerId() {
		return taxPayerId;
	}

	public void setTaxPayerId(String taxPayerId) {
		this.taxPayerId = taxPayerId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getContractNo() {
		return contractNo;
	}

	public void setContractNo(String contractNo) {
		this.contractNo = contractNo;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}

	public String getRedinvCause() {
		return redinvCause;
	}

	public void setRedinvCause(String redinvCause) {
		this.redinvCause = redinvCause;
	}

	public String getRedinvOrderNo() {
		return redinvOrderNo;
	}

	public void setRedinvOrderNo(String redinvOrderNo) {
		this.redinvOrderNo = redinvOrderNo;
	}

	public String getRedinvRemark() {
		return redinvRemark;
	}

	public void setRedinvRemark(String redinvRemark) {
		this.redinvRemark = redinvRemark;
	}

	public String getRedinvCrmRemark() {
		return redinvCrmRemark;
	}

	public void setRedinvCrmRemark(String redinvCrmRemark) {
		this.redinvCrmRemark = redinvCrmRemark;
	}

	public String getOrdersnRel() {
		return ordersnRel;
	}

	public void setOrdersnRel(String ordersnRel) {
		this.ordersnRel = ordersnRel;
	}

	/**
	 * Returns the field itself, not a copy, so changes made to the returned list are seen by this
	 * object.
	 */
	public List<TaxInvoEntity> getTaxInvoInfo() {
		return taxInvoInfo;
	}

	public void setTaxInvoInfo(List<TaxInvoEntity> taxInvoInfo) {
		this.taxInvoInfo = taxInvoInfo;
	}

	public List<InvCondEntity> getAcctList() {
		return acctList;
	}

	public void setAcctList(List<InvCondEntity> acctList) {
		this.acctList = acctList;
	}
}

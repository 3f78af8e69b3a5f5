/*
 * Carries the request for invoice summary queries. It holds filter and audit values such as print
 * serial number, account number, invoice month, type, phone number, audit state, approver and
 * auditor numbers, region and group, a date range, a handling method, a tax rate and an audit
 * serial number. decode runs the inherited decoding first and then fills each field from the MBean
 * path looked up for its property name. None of the values is mandatory, so callers must check
 * which ones were supplied before using them.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 发票汇总总量信息查询
 */
public class S8247QryInvcTotalInDTO extends CommonInDTO {

	private static final long serialVersionUID = -4929146537347818158L;

	/**
	 * The numeric fields are primitives, so an absent value reads as 0 and cannot be told apart
	 * from a supplied 0.
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "发票流水", memo = "略")
	private long printSn;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "20", desc = "账户号", memo = "略")
	private long contractNo;

	@ParamDesc(path = "BUSI_INFO.INV_MON", cons = ConsType.CT001, type = "int", len = "10", desc = "发票账期月", memo = "略")
	private int invMon;

	@ParamDesc(path = "BUSI_INFO.TYPE", cons = ConsType.CT001, type = "String", len = "20", desc = "操作类型", memo = "略")
	private String type;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "手机号码", memo = "略")
	private String phoneNo;
	
	@ParamDesc(path = "BUSI_INFO.STATE", cons = ConsType.CT001, type = "String", len = "20", desc = "审核单状态", memo = "略")
	private String state;
	
	@ParamDesc(path = "BUSI_INFO.REPORT_TO", cons = ConsType.CT001, type = "String", len = "20", desc = "审批人工号", memo = "略")
	private String reportto;
	
	@ParamDesc(path = "BUSI_INFO.AUDIT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "审核人工号", memo = "略")
	private String auditno;
	
	@ParamDesc(path = "BUSI_INFO.REGION_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
	private String regionId;
	
	@ParamDesc(path = "BUSI_INFO.BUSI_GROUP_ID", cons = ConsType.CT001, type = "String", len = "20", desc = "地市编码号", memo = "略")
	private String busiGroupId;
	
	/**
	 * The start and end dates stay as the strings received. decode neither parses them nor checks
	 * that the start comes before the end.
	 */
	@ParamDesc(path = "BUSI_INFO.START_DATE", cons = ConsType.CT001, type = "String", len = "20", desc = "开始年月", memo = "略")
	private String startDate;
	
	@ParamDesc(path = "BUSI_INFO.END_DATE", cons = ConsType.CT001, type = "String", len = "20", desc = "结束年月", memo = "略")
	private String endDate;
	
	/**
	 * decode stores whatever code arrives and does not check it against the three codes listed in
	 * the memo.
	 */
	@ParamDesc(path = "BUSI_INFO.DEAL_METHOD", cons = ConsType.CT001, type = "String", len = "1", desc = "处理方式", memo = "0：待处理   1：已处理   2：申请")
	private String dealmehtod;
	
	/**
	 * taxRate is read with Double.parseDouble, so any decimal text is accepted, including forms
	 * such as "1e-2", which becomes 0.01.
	 */
	@ParamDesc(path = "BUSI_INFO.TAX_RATE", cons = ConsType.CT001, type = "double", len = "10", desc = "税率", memo = "略")
	private double taxRate;
	
	@ParamDesc(path = "BUSI_INFO.AUDIT_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "审批单公用流水", memo = "略")
	private long auditSn;
	
	
	public double getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}

	public long getAuditSn() {
		return auditSn;
	}

	public void setAuditSn(long auditSn) {
		this.auditSn = auditSn;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getDealmehtod() {
		return dealmehtod;
	}

	public void setDealmehtod(String dealmehtod) {
		this.dealmehtod = dealmehtod;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getReportto() {
		return reportto;
	}

	public void setReportto(String reportto) {
		this.reportto = reportto;
	}

	public String getAuditno() {
		return auditno;
	}

	public void setAuditno(String auditno) {
		this.auditno = auditno;
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public int getInvMon() {
		return invMon;
	}

	public void setInvMon(int invMon) {
		this.invMon = invMon;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public long getPrintSn() {
		return printSn;
	}

	public void setPrintSn(long printSn) {
		this.printSn = printSn;
	}
	
	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	
	public String getBusiGroupId() {
		return busiGroupId;
	}

	public void setBusiGroupId(String busiGroupId) {
		this.busiGroupId = busiGroupId;
	}

	@Override
	public void decode(MBean bean) {
		// Inherited fields are decoded first, and the rest of the method only adds the fields
		// declared in this class.
		super.decode(bean);
		// Every field follows the same pattern. The value at its path is fetched once to test for
		// null or empty and again to store it, so a missing value leaves the field's default of 0,
		// 0.0 or null.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("printSn")))) {
			// Long.parseLong accepts at most 19 digits with an optional sign. Text such as "12a",
			// or a value beyond Long.MAX_VALUE, throws NumberFormatException and stops decode,
			// which leaves the later fields unset.
			printSn = Long.parseLong(bean.getStr(getPathByProperName("printSn")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("contractNo")))) {
			contractNo = Long.parseLong(bean.getStr(getPathByProperName("contractNo")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("invMon")))) {
			// The month is parsed as an int, so "7" becomes 7, while any non-digit text throws
			// NumberFormatException.
			invMon = Integer.parseInt(bean.getStr(getPathByProperName("invMon")));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("type")))) {
			// String fields are copied as received, with no trimming, length check or validation
			// of codes.
			type = bean.getStr(getPathByProperName("type"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("phoneNo")))) {
			phoneNo = bean.getStr(getPathByProperName("phoneNo"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("state")))) {
			state = bean.getStr(getPathByProperName("state"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("reportto")))) {
			reportto = bean.getStr(getPathByProperName("reportto"));
		}
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("auditno")))) {
			auditno = bean.getStr(getPathByProperName("auditno"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("regionId")))) {
			regionId = bean.getStr(getPathByProperName("regionId"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("busiGroupId")))) {
			busiGroupId = bean.getStr(getPathByProperName("busiGroupId"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("startDate")))) {
			startDate = bean.getStr(getPathByProperName("startDate"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("endDate")))) {
			endDate = bean.getStr(getPathByProperName("endDate"));
		}
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("dealmehtod")))) {
			dealmehtod = bean.getStr(getPathByProperName("dealmehtod"));
		}
		// auditSn is read after all the string fields, so a malformed serial number fails only
		// once those earlier fields are filled.
		if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("auditSn")))) {
			auditSn = Long.parseLong(bean.getStr(getPathByProperName("auditSn")));
		}
		// taxRate comes last: a value like "0.06" becomes 0.06, and a non-numeric one throws
		// NumberFormatException after every other field has been set.
		if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("taxRate")))) {
			taxRate = Double.parseDouble(bean.getStr(getPathByProperName("taxRate")));
		}
	}

}

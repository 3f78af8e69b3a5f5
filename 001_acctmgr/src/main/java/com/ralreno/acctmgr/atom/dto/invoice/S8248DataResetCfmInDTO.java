/*
 * Carries the confirmation request for resetting VAT invoice data. It holds the account number, a
 * reset type, an audit serial number, a begin and end year-month and a tax rate. decode fills them
 * from BUSI_INFO paths after the parent decode. The account and audit numbers are converted to
 * long, and the rest are kept as text.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增票数据重置确认入参
 */
public class S8248DataResetCfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 账户号码
	 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	/**
	 * 重置类型
	 */
	@ParamDesc(path = "BUSI_INFO.TYPE", cons = ConsType.QUES, type = "String", len = "2", desc = "重置类型", memo = "略")
	private String type;

	/**
	 * 审核流水
	 */
	@ParamDesc(path = "BUSI_INFO.AUDIT_SN", cons = ConsType.CT001, type = "long", len = "18", desc = "审核流水", memo = "略")
	private long auditSn;

	/**
	 * 开始年月
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_YM", cons = ConsType.CT001, type = "String", len = "6", desc = "开始年月", memo = "略")
	private String beginYm;

	/**
	 * 结束年月
	 */
	@ParamDesc(path = "BUSI_INFO.END_YM", cons = ConsType.CT001, type = "String", len = "6", desc = "结束年月", memo = "略")
	private String endYm;

	/**
	 * 税率
	 */
	@ParamDesc(path = "BUSI_INFO.TAX_RATE", cons = ConsType.QUES, type = "String", len = "10", desc = "税率", memo = "略")
	private String taxRate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The account and audit serial numbers become longs, so a missing value appears as 0
		// rather than as a null.
		contractNo = ValueUtils.longValue(mBean.getStr(getPathByProperName("contractNo")));
		type = mBean.getStr(getPathByProperName("type"));
		auditSn = ValueUtils.longValue(mBean.getStr(getPathByProperName("auditSn")));
		// Both year-month bounds stay as six-character strings rather than ints. Comparing them as
		// text orders them correctly only while both keep exactly six digits.
		beginYm = mBean.getStr(getPathByProperName("beginYm"));
		endYm = mBean.getStr(getPathByProperName("endYm"));
		// The tax rate is taken as text, in the same way as in the VAT confirmation request.
		taxRate = mBean.getStr(getPathByProperName("taxRate"));
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getAuditSn() {
		return auditSn;
	}

	public void setAuditSn(long auditSn) {
		this.auditSn = auditSn;
	}

	public String getBeginYm() {
		return beginYm;
	}

	public void setBeginYm(String beginYm) {
		this.beginYm = beginYm;
	}

	public String getEndYm() {
		return endYm;
	}

	public void setEndYm(String endYm) {
		this.endYm = endYm;
	}

	public String getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(String taxRate) {
		this.taxRate = taxRate;
	}
}

/*
 * Input for querying collection orders: decode reads the county group id, the billing cycle, and
 * the bank-code and print-number ranges from BUSI_INFO in the request MBean. It holds the same six
 * fields, paths and decoding as the print input, without the print date, invoice flag and invoice
 * list. The shared fields of the two classes stay in step only if both classes are edited.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 托收单查询入参
 */
public class SCollectionOrderQueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * County group id, declared length 10.
	 */
	@ParamDesc(path = "BUSI_INFO.DIS_GROUP_ID", cons = ConsType.CT001, type = "String", len = "10", desc = "区县group_id", memo = "略")
	private String disGroupId;

	/**
	 * Six-digit year-month cycle held as an int; it reads 0 when unset.
	 */
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "6", desc = "托收账期", memo = "YYYYMM")
	private int billCycle;

	@ParamDesc(path = "BUSI_INFO.BEGIN_BANK_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "起始银行代码", memo = "略")
	private String beginBankCode;

	@ParamDesc(path = "BUSI_INFO.END_BANK_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "终止银行代码", memo = "略")
	private String endBankCode;

	@ParamDesc(path = "BUSI_INFO.BEGIN_PRINT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "起始打印序号", memo = "略")
	private String beginPrintNo;

	@ParamDesc(path = "BUSI_INFO.END_PRINT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "终止打印序号", memo = "略")
	private String endPrintNo;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.disGroupId = mBean.getStr(getPathByProperName("disGroupId"));
		// Only the cycle is converted through ValueUtils.intValue; the other five fields are read
		// as strings.
		this.billCycle = ValueUtils.intValue(mBean.getObject(getPathByProperName("billCycle")));
		this.beginBankCode = mBean.getStr(getPathByProperName("beginBankCode"));
		this.endBankCode = mBean.getStr(getPathByProperName("endBankCode"));
		this.beginPrintNo = mBean.getStr(getPathByProperName("beginPrintNo"));
		this.endPrintNo = mBean.getStr(getPathByProperName("endPrintNo"));
	}

	public String getDisGroupId() {
		return disGroupId;
	}

	public int getBillCycle() {
		return billCycle;
	}

	public String getBeginBankCode() {
		return beginBankCode;
	}

	public String getEndBankCode() {
		return endBankCode;
	}

	public String getBeginPrintNo() {
		return beginPrintNo;
	}

	public String getEndPrintNo() {
		return endPrintNo;
	}
}

/*
 * Input for printing collection orders (托收单). decode reads a county group id, a billing cycle,
 * bank-code and print-number ranges, a print date, an invoice flag and a list of invoice numbers
 * from the request MBean. It shares the range fields with the query input and adds the print date,
 * the flag and the list. Only decode writes the fields, and callers read them through getters.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 托收单打印入参
 */
public class SCollectionOrderPrintInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.DIS_GROUP_ID", cons = ConsType.CT001, type = "String", len = "10", desc = "区县group_id", memo = "略")
	private String disGroupId;

	/**
	 * Billing cycle as a six-digit int, year then month per its memo; it is converted through
	 * ValueUtils.intValue rather than read as a string.
	 */
	@ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "6", desc = "托收账期", memo = "YYYYMM")
	private int billCycle;

	/**
	 * Start of the bank-code range; this class keeps begin and end as given and does not check
	 * their order.
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_BANK_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "起始银行代码", memo = "略")
	private String beginBankCode;

	@ParamDesc(path = "BUSI_INFO.END_BANK_CODE", cons = ConsType.CT001, type = "String", len = "10", desc = "终止银行代码", memo = "略")
	private String endBankCode;

	@ParamDesc(path = "BUSI_INFO.BEGIN_PRINT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "起始打印序号", memo = "略")
	private String beginPrintNo;

	@ParamDesc(path = "BUSI_INFO.END_PRINT_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "终止打印序号", memo = "略")
	private String endPrintNo;

	@ParamDesc(path = "BUSI_INFO.PRINT_DATE", cons = ConsType.CT001, type = "String", len = "20", desc = "打印日期", memo = "略")
	private String printDate;

	/**
	 * One-character invoice flag: per its memo, 1 prints invoices and 0 does not.
	 */
	@ParamDesc(path = "BUSI_INFO.SAVE_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "是否打印发票", memo = "1:打印发票 0:不打印发票")
	private String saveFlag;

	/**
	 * Invoice-number list (发票号列表), decoded into InvNoOccupyEntity elements.
	 */
	@ParamDesc(path = "BUSI_INFO.INVNO_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "发票号列表", memo = "略")
	private List<InvNoOccupyEntity> invNoList;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.disGroupId = mBean.getStr(getPathByProperName("disGroupId"));
		this.billCycle = ValueUtils.intValue(mBean.getObject(getPathByProperName("billCycle")));
		this.beginBankCode = mBean.getStr(getPathByProperName("beginBankCode"));
		this.endBankCode = mBean.getStr(getPathByProperName("endBankCode"));
		this.beginPrintNo = mBean.getStr(getPathByProperName("beginPrintNo"));
		this.endPrintNo = mBean.getStr(getPathByProperName("endPrintNo"));
		this.printDate = mBean.getStr(getPathByProperName("printDate"));
		this.saveFlag = mBean.getStr(getPathByProperName("saveFlag"));
		// The element class passed here must match the List<InvNoOccupyEntity> type of the field.
		this.invNoList = mBean.getList(getPathByProperName("invNoList"), InvNoOccupyEntity.class);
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

	public String getPrintDate() {
		return printDate;
	}

	public String getSaveFlag() {
		return saveFlag;
	}

	public List<InvNoOccupyEntity> getInvNoList() {
		return invNoList;
	}
}

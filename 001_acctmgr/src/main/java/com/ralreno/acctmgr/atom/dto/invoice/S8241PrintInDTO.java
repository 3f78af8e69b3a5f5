/*
 * Carries the request for printing an invoice for a virtual group. It holds the group id and name,
 * the date range, the invoice code and number, the item text, the amount to print and a list of
 * the group's payment records. decode fills every field from BUSI_INFO paths after the parent
 * decode. The list is built from the bean with VirtualGrpEntity as its element type, and the other
 * values are read as text and converted where the field is numeric.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 虚拟集团发票打印入参
 */
public class S8241PrintInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 虚拟集团编号
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, type = "long", len = "18", desc = "虚拟集团编号", memo = "略")
	private long unitId;

	/**
	 * 虚拟集团名称
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "虚拟集团名称", memo = "略")
	private String unitName;

	/**
	 * 开始日期
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_DATE", cons = ConsType.CT001, type = "int", len = "8", desc = "开始日期", memo = "略")
	private int beginDate;

	/**
	 * 结束日期
	 */
	@ParamDesc(path = "BUSI_INFO.END_DATE", cons = ConsType.CT001, type = "int", len = "8", desc = "结束日期", memo = "略")
	private int endDate;

	/**
	 * 发票代码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "发票代码", memo = "略")
	private String invCode;

	/**
	 * 发票号码
	 */
	@ParamDesc(path = "BUSI_INFO.INV_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "发票号码", memo = "略")
	private String invNo;

	/**
	 * 打印项目
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_ITEM", cons = ConsType.QUES, type = "String", len = "100", desc = "打印项目", memo = "略")
	private String printItem;

	/**
	 * 打印金额
	 */
	@ParamDesc(path = "BUSI_INFO.PRINT_FEE", cons = ConsType.QUES, type = "long", len = "15", desc = "打印金额", memo = "略")
	private long printFee;

	/**
	 * 缴费记录列表
	 */
	@ParamDesc(path = "BUSI_INFO.VIRTUALGRP_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "缴费记录列表", memo = "略")
	private List<VirtualGrpEntity> virtualGrpList;

	@Override
	public void decode(MBean mBean) {
		// The parent decode comes first so the common request fields exist before the print data
		// is read.
		super.decode(mBean);
		unitId = ValueUtils.longValue(mBean.getStr(getPathByProperName("unitId")));
		unitName = mBean.getStr(getPathByProperName("unitName"));
		// The begin and end dates are eight-digit values held as int, unlike the six-digit
		// year-month used by the payment-record query. No check on their order is made here.
		beginDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginDate")));
		endDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("endDate")));
		invCode = mBean.getStr(getPathByProperName("invCode"));
		invNo = mBean.getStr(getPathByProperName("invNo"));
		printItem = mBean.getStr(getPathByProperName("printItem"));
		// printFee is converted to a long. The unit is set by the shown code, so the value is
		// passed on without any scaling.
		printFee = ValueUtils.longValue(mBean.getStr(getPathByProperName("printFee")));
		// getList is given the element class, so each entry arrives as a VirtualGrpEntity. The
		// list is assigned as the bean returns it, including when it is null or empty.
		virtualGrpList = mBean.getList(getPathByProperName("virtualGrpList"), VirtualGrpEntity.class);
	}

	public long getUnitId() {
		return unitId;
	}

	public void setUnitId(long unitId) {
		this.unitId = unitId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public int getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(int beginDate) {
		this.beginDate = beginDate;
	}

	public int getEndDate() {
		return endDate;
	}

	public void setEndDate(int endDate) {
		this.endDate = endDate;
	}

	public String getInvCode() {
		return invCode;
	}

	public void setInvCode(String invCode) {
		this.invCode = invCode;
	}

	public String getInvNo() {
		return invNo;
	}

	public void setInvNo(String invNo) {
		this.invNo = invNo;
	}

	public String getPrintItem() {
		return printItem;
	}

	public void setPrintItem(String printItem) {
		this.printItem = printItem;
	}

	public long getPrintFee() {
		return printFee;
	}

	public void setPrintFee(long printFee) {
		this.printFee = printFee;
	}

	public List<VirtualGrpEntity> getVirtualGrpList() {
		return virtualGrpList;
	}

	public void setVirtualGrpList(List<VirtualGrpEntity> virtualGrpList) {
		this.virtualGrpList = virtualGrpList;
	}
}

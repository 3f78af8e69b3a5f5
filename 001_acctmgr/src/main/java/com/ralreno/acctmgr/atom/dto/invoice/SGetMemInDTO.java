/*
 * Holds a member query request for one virtual group. It carries the group number as a string
 * marked CT001, plus a query mode and a beginDate to endDate range as ints marked QUES. decode
 * converts the last three with ValueUtils after the parent class has read its part.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 虚拟集团成员查询入参
 */
public class SGetMemInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 虚拟集团编号
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, type = "String", len = "18", desc = "虚拟集团编号", memo = "略")
	private String unitId;

	/**
	 * 查询方式
	 */
	@ParamDesc(path = "BUSI_INFO.QRY_TYPE", cons = ConsType.QUES, type = "int", len = "1", desc = "查询方式", memo = "略")
	private int qryType;

	/**
	 * 开始日期
	 */
	@ParamDesc(path = "BUSI_INFO.BEGIN_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "开始日期", memo = "略")
	private int beginDate;

	/**
	 * 结束日期
	 */
	@ParamDesc(path = "BUSI_INFO.END_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "结束日期", memo = "略")
	private int endDate;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		unitId = mBean.getStr(getPathByProperName("unitId"));
		// The query mode comes in as a one-character string, so "1" becomes 1.
		qryType = ValueUtils.intValue(mBean.getStr(getPathByProperName("qryType")));
		// Dates are eight characters, so the largest, 99,999,999, is well below the int limit of
		// 2,147,483,647; the order of beginDate and endDate is not checked.
		beginDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginDate")));
		endDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("endDate")));
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public int getQryType() {
		return qryType;
	}

	public void setQryType(int qryType) {
		this.qryType = qryType;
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
}

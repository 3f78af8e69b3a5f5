/*
 * Carries the query for a virtual group's unprinted payment records, made up of the group id and
 * an eight-digit begin and end date. decode fills them from BUSI_INFO paths after the parent
 * decode.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 虚拟集团未打印缴费记录查询入参
 */
public class S8241QryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 虚拟集团编号
	 */
	@ParamDesc(path = "BUSI_INFO.UNIT_ID", cons = ConsType.CT001, type = "long", len = "18", desc = "虚拟集团编号", memo = "略")
	private long unitId;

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

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		// The group id arrives as text and is kept as a long here. The reply type keeps the same
		// id as a String, so moving between the two needs an explicit conversion.
		unitId = ValueUtils.longValue(mBean.getStr(getPathByProperName("unitId")));
		beginDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("beginDate")));
		// The end date is converted like the begin date, and the two are not checked against each
		// other here.
		endDate = ValueUtils.intValue(mBean.getStr(getPathByProperName("endDate")));
	}

	public long getUnitId() {
		return unitId;
	}

	public void setUnitId(long unitId) {
		this.unitId = unitId;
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

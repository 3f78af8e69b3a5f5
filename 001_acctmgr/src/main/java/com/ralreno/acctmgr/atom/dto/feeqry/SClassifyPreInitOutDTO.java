/*
 * Collects the result of a classified-prepayment query: money totals, month counts, a date range
 * and a list of per-class entries. The service fills the fields through the setters. encode then
 * writes each field to the top level of the response bean, after the common output fields. The
 * fields are protected, so subclasses can reach them directly.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.atom.domains.query.ClassifyPreEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SClassifyPreInitOutDTO extends CommonOutDTO{
	
	private static final long serialVersionUID = -2506327718583649944L;
	
	/**
	 * Money amounts are held as long integers of up to 15 digits, as the annotation states, and
	 * encode writes them unchanged.
	 */
	@ParamDesc(path = "RETURN_ALL", cons = ConsType.CT001, type = "long", len = "15", desc = "总返费金额", memo = "略")
	protected long returnAll = 0;
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "预存款", memo = "略")
	protected long prepayFee = 0;
	@ParamDesc(path = "MONTH_RETURN_FEE", cons = ConsType.CT001, type = "long", len = "15", desc = "每月返还金额", memo = "略")
	protected long monthReturnFee = 0;
	/**
	 * The returned and still-to-return month counts are set separately, and nothing here keeps
	 * them consistent with each other or with the dates.
	 */
	@ParamDesc(path = "RETURNED_MONTHS", cons = ConsType.CT001, type = "int", len = "8", desc = "已返还月数", memo = "略")
	protected int returnedMonths = 0;
    @ParamDesc(path = "RETURNING_MONTHS", cons = ConsType.CT001, type = "int", len = "8", desc = "未返还月数", memo = "略")
    protected int returningMonths = 0;
	/**
	 * Dates are kept as 8-character strings and are not parsed or checked here.
	 */
	@ParamDesc(path = "BEGIN_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "开始日期", memo = "略")
	protected String beginDate = "";
	@ParamDesc(path = "END_DATE", cons = ConsType.CT001, type = "String", len = "8", desc = "结束日期", memo = "略")
	protected String endDate = "";
	
	/**
	 * Starts as an empty list, so encode has a list to write even when no entries are set.
	 */
	@ParamDesc(path="RETURN_LIST", cons = ConsType.STAR, type="compx", len="1", desc="预存分类信息列表", memo="略")
	protected List<ClassifyPreEntity> returnList = new ArrayList<ClassifyPreEntity>();
	
	@Override
    public MBean encode() {
        // Each setRoot uses the field name as the key for looking up its annotated path, so
        // renaming a field means changing the string passed here too.
        MBean result = super.encode();
        result.setRoot(this.getPathByProperName("returnAll"), returnAll);
        result.setRoot(this.getPathByProperName("prepayFee"), prepayFee);
        result.setRoot(this.getPathByProperName("monthReturnFee"), monthReturnFee);
        result.setRoot(this.getPathByProperName("returnedMonths"), returnedMonths);
        result.setRoot(this.getPathByProperName("returningMonths"), returningMonths);
        result.setRoot(this.getPathByProperName("beginDate"), beginDate);
        result.setRoot(this.getPathByProperName("endDate"), endDate);
        result.setRoot(this.getPathByProperName("returnList"), returnList);
        return result;
    }

    public long getReturnAll() {
		return returnAll;
	}

	public void setReturnAll(long returnAll) {
		this.returnAll = returnAll;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getMonthReturnFee() {
		return monthReturnFee;
	}

	public void setMonthReturnFee(long monthReturnFee) {
		this.monthReturnFee = monthReturnFee;
	}

	public int getReturnedMonths() {
		return returnedMonths;
	}

	public void setReturnedMonths(int returnedMonths) {
		this.returnedMonths = returnedMonths;
	}

	public int getReturningMonths() {
		return returningMonths;
	}

	public void setReturningMonths(int returningMonths) {
		this.returningMonths = returningMonths;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public List<ClassifyPreEntity> getReturnList() {
		return returnList;
	}

	public void setReturnList(List<ClassifyPreEntity> returnList) {
		this.returnList = returnList;
	}
}

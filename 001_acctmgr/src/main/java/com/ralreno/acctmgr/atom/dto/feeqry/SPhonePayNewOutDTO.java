/*
 * Output of a payment information query: four long totals (a times count, total paid, total
 * arrears written off and total late fees written off) plus the per-payment list, all added on top
 * of the base encoding. Callers set each total and the list separately. encode derives nothing
 * itself, so the totals match the list only as far as the caller makes them.
 */
package com.ralreno.acctmgr.atom.dto.feeqry;

import com.ralreno.acctmgr.atom.domains.pay.PhonePayNewEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费信息查询-返回DTO
 * 
 */
public class SPhonePayNewOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Every total defaults to 0, so a total the caller never sets is still written as 0 rather
	 * than left out.
	 */
	@ParamDesc(path = "PAY_TIMES", cons = ConsType.CT001, type = "long", len = "15", desc = "返费次数", memo = "略")
	protected long payTimes = 0;

	@ParamDesc(path = "PAY_ALL", cons = ConsType.CT001, type = "long", len = "15", desc = "总缴费金额", memo = "略")
	protected long payAll = 0;

	@ParamDesc(path = "PAYED_ALL", cons = ConsType.CT001, type = "long", len = "15", desc = "总冲销欠费金额", memo = "略")
	protected long payedAll = 0;

	@ParamDesc(path = "DELAY_ALL", cons = ConsType.CT001, type = "long", len = "15", desc = "总冲销滞纳金", memo = "略")
	protected long delayAll = 0;

	@ParamDesc(path = "PAY_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "缴费列表", memo = "略")
	protected List<PhonePayNewEntity> payList = new ArrayList<PhonePayNewEntity>();

	@Override
	public MBean encode() {
		MBean result = super.encode();

		result.setRoot(this.getPathByProperName("payAll"), this.payAll);
		result.setRoot(this.getPathByProperName("payTimes"), this.payTimes);
		result.setRoot(this.getPathByProperName("payedAll"), this.payedAll);
		result.setRoot(this.getPathByProperName("delayAll"), this.delayAll);
		// The list defaults to an empty ArrayList, so PAY_LIST is written even when no payments
		// were found.
		result.setRoot(this.getPathByProperName("payList"), this.payList);

		return result;
	}

	public long getPayTimes() {
		return payTimes;
	}

	public void setPayTimes(long payTimes) {
		this.payTimes = payTimes;
	}

	public long getPayAll() {
		return payAll;
	}

	public void setPayAll(long payAll) {
		this.payAll = payAll;
	}

	public long getPayedAll() {
		return payedAll;
	}

	public void setPayedAll(long payedAll) {
		this.payedAll = payedAll;
	}

	public long getDelayAll() {
		return delayAll;
	}

	public void setDelayAll(long delayAll) {
		this.delayAll = delayAll;
	}

	public List<PhonePayNewEntity> getPayList() {
		return payList;
	}

	public void setPayList(List<PhonePayNewEntity> payList) {
		this.payList = payList;
	}
}

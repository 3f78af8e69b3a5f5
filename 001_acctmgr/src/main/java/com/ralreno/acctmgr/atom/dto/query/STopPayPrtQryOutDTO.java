/*
 * Output DTO for the payment invoice print query: home province, result code and message, and
 * invoice print date. encode takes the MBean from the base encode and writes all four fields at
 * its root. Each JSONField name equals the ParamDesc path, so JSON serialization and MBean
 * encoding use the same keys.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 缴费发票打印查询出参
 */
public class STopPayPrtQryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 归属省
	 */
	@JSONField(name = "HOME_PROV")
	@ParamDesc(path = "HOME_PROV", cons = ConsType.CT001, type = "String", len = "3", desc = "归属省", memo = "略")
	private String homeProv;

	/**
	 * 查询结果代码
	 */
	@JSONField(name = "SRETURNCODE")
	@ParamDesc(path = "SRETURNCODE", cons = ConsType.CT001, type = "String", len = "4", desc = "查询结果代码", memo = "略")
	private String sreturncode;

	/**
	 * 查询结果描述
	 */
	@JSONField(name = "SRETURNMSG")
	@ParamDesc(path = "SRETURNMSG", cons = ConsType.CT001, type = "String", len = "100", desc = "查询结果描述", memo = "略")
	private String sreturnmsg;

	/**
	 * 发票打印日期
	 */
	@JSONField(name = "ACCT_DATE")
	@ParamDesc(path = "ACCT_DATE", cons = ConsType.QUES, type = "String", len = "8", desc = "发票打印日期", memo = "略")
	private String acctDate;

	@Override
	public MBean encode() {
		// Starting from the base encode keeps the common output fields. The fields below go at the
		// root rather than under BUSI_INFO, as the input DTOs' paths do.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("homeProv"), homeProv);
		result.setRoot(getPathByProperName("sreturncode"), sreturncode);
		result.setRoot(getPathByProperName("sreturnmsg"), sreturnmsg);
		// acctDate is marked ConsType.QUES rather than CT001, yet it is written unconditionally
		// like the other three.
		result.setRoot(getPathByProperName("acctDate"), acctDate);
		return result;
	}

	public String getHomeProv() {
		return homeProv;
	}

	public void setHomeProv(String homeProv) {
		this.homeProv = homeProv;
	}

	public String getSreturncode() {
		return sreturncode;
	}

	public void setSreturncode(String sreturncode) {
		this.sreturncode = sreturncode;
	}

	public String getSreturnmsg() {
		return sreturnmsg;
	}

	public void setSreturnmsg(String sreturnmsg) {
		this.sreturnmsg = sreturnmsg;
	}

	public String getAcctDate() {
		return acctDate;
	}

	public void setAcctDate(String acctDate) {
		this.acctDate = acctDate;
	}
}

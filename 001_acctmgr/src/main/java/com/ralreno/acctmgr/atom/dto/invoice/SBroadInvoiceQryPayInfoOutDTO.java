/*
 * Holds the broadband invoice payment-info result: the user's service number, status name,
 * customer name and address, a month range, an account count and a list of AccountListEntity.
 * encode starts from the parent's MBean and sets every field at the root level. Each ParamDesc
 * path matches its JSONField name, so the MBean keys and the JSON keys are the same.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 宽带发票缴费信息查询出参
 */
public class SBroadInvoiceQryPayInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 服务号码
	 */
	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "20", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * 用户状态
	 */
	@JSONField(name = "RUN_NAME")
	@ParamDesc(path = "RUN_NAME", cons = ConsType.CT001, type = "String", len = "30", desc = "用户状态", memo = "略")
	private String runName;

	/**
	 * 客户名称
	 */
	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String custName;

	/**
	 * 地址
	 */
	@JSONField(name = "ADDRESS")
	@ParamDesc(path = "ADDRESS", cons = ConsType.CT001, type = "String", len = "200", desc = "地址", memo = "略")
	private String address;

	/**
	 * 开始年月
	 */
	@JSONField(name = "BEGIN_MON")
	@ParamDesc(path = "BEGIN_MON", cons = ConsType.CT001, type = "String", len = "6", desc = "开始年月", memo = "略")
	private String beginMon;

	/**
	 * 结束年月
	 */
	@JSONField(name = "END_MON")
	@ParamDesc(path = "END_MON", cons = ConsType.CT001, type = "String", len = "6", desc = "结束年月", memo = "略")
	private String endMon;

	/**
	 * 账户数
	 */
	@JSONField(name = "CNT")
	@ParamDesc(path = "CNT", cons = ConsType.CT001, type = "int", len = "8", desc = "账户数", memo = "略")
	private int cnt;

	/**
	 * 账户列表
	 */
	@JSONField(name = "ACCT_LIST")
	@ParamDesc(path = "ACCT_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账户列表", memo = "略")
	private List<AccountListEntity> acctList;

	@Override
	public MBean encode() {
		// Each field below is added to the bean that the parent encode returns, at the root rather
		// than under BUSI_INFO.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("runName"), runName);
		result.setRoot(getPathByProperName("custName"), custName);
		result.setRoot(getPathByProperName("address"), address);
		result.setRoot(getPathByProperName("beginMon"), beginMon);
		result.setRoot(getPathByProperName("endMon"), endMon);
		// cnt is a primitive, so an unset count is written as 0; encode does not derive it from
		// acctList, so a list of 3 entries is reported with cnt 3 only if the caller also set cnt
		// to 3.
		result.setRoot(getPathByProperName("cnt"), cnt);
		// The list is set with no null or empty check; its ParamDesc marks it STAR, while every
		// other field in this class is CT001.
		result.setRoot(getPathByProperName("acctList"), acctList);
		return result;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getRunName() {
		return runName;
	}

	public void setRunName(String runName) {
		this.runName = runName;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getBeginMon() {
		return beginMon;
	}

	public void setBeginMon(String beginMon) {
		this.beginMon = beginMon;
	}

	public String getEndMon() {
		return endMon;
	}

	public void setEndMon(String endMon) {
		this.endMon = endMon;
	}

	public int getCnt() {
		return cnt;
	}

	/**
	 * Accepts any int, negative values included, and nothing ties it to the size of acctList.
	 */
	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public List<AccountListEntity> getAcctList() {
		return acctList;
	}

	public void setAcctList(List<AccountListEntity> acctList) {
		this.acctList = acctList;
	}
}

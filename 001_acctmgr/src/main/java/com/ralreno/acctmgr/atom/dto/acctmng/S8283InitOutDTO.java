/*
 * Output of the reminder-number query. A service caller sets the phone, account number, account
 * name and two lists through setters, then encode writes each one onto the MBean built by the
 * parent class. One list holds the reminder numbers set on the account, and the other holds the
 * accounts a number reminds for. Each entry is a loose map with no keys fixed by this class.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;
import java.util.Map;

/**
 * 账户短信提醒号码查询出参
 */
public class S8283InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "PHONE_NO")
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	/**
	 * Boxed Long, unlike the primitive long in the input DTOs, so it stays null when never set and
	 * encode passes that null on.
	 */
	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private Long contractNo;

	@JSONField(name = "CONTRACT_NAME")
	@ParamDesc(path = "CONTRACT_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "账户名称", memo = "略")
	private String contractName;

	@JSONField(name = "CON_PHONE_LIST")
	@ParamDesc(path = "CON_PHONE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账户配置的提醒号码", memo = "略")
	private List<Map<String, Object>> conPhoneList;

	@JSONField(name = "PHONE_CON_LIST")
	@ParamDesc(path = "PHONE_CON_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "号码配置的提醒账户", memo = "略")
	private List<Map<String, Object>> phoneConList;

	@Override
	public MBean encode() {
		// Starting from the parent's result keeps the common output fields; this class's fields
		// are then written at root level in declaration order.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("phoneNo"), phoneNo);
		result.setRoot(getPathByProperName("contractNo"), contractNo);
		result.setRoot(getPathByProperName("contractName"), contractName);
		result.setRoot(getPathByProperName("conPhoneList"), conPhoneList);
		result.setRoot(getPathByProperName("phoneConList"), phoneConList);
		return result;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setContractNo(Long contractNo) {
		this.contractNo = contractNo;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setConPhoneList(List<Map<String, Object>> conPhoneList) {
		this.conPhoneList = conPhoneList;
	}

	public void setPhoneConList(List<Map<String, Object>> phoneConList) {
		this.phoneConList = phoneConList;
	}
}

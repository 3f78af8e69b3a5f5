/*
 * Output DTO for the initial query. A service sets the account name, the run-state name, the owner
 * text, a list of PubCodeDictEntity codes and the count of that list. encode then copies all five
 * into the response bean, each at the path found from its property name. The class has no getters,
 * so values flow one way, from the setters to encode.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 补收查询出参
 */
public class S8010InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "CONTRACT_NAME")
	@ParamDesc(path = "CONTRACT_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "账户名称", memo = "略")
	private String contractName;

	@JSONField(name = "RUN_NAME")
	@ParamDesc(path = "RUN_NAME", cons = ConsType.CT001, type = "String", len = "40", desc = "运行状态名称", memo = "略")
	private String runName;

	@JSONField(name = "CUST_INFO")
	@ParamDesc(path = "CUST_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "账户归属", memo = "略")
	private String custInfo;

	/**
	 * Nothing in this class derives this count from listGiveFeeType. The caller must set both, for
	 * example 3 alongside a three-entry list, or the two can disagree.
	 */
	@JSONField(name = "LEN_GIVEFEETYPE")
	@ParamDesc(path = "LEN_GIVEFEETYPE", cons = ConsType.CT001, type = "int", len = "10", desc = "补收费用类型长度", memo = "略")
	private int lenGiveFeeType;

	@JSONField(name = "LIST_GIVEFEETYPE")
	@ParamDesc(path = "LIST_GIVEFEETYPE", cons = ConsType.STAR, type = "compx", len = "1", desc = "补收费用类型", memo = "略")
	private List<PubCodeDictEntity> listGiveFeeType;

	@Override
	public MBean encode() {
		// Starts from the bean the base class encodes and adds this class's fields to it. Each key
		// string must match a field name exactly, so renaming a field means changing its string
		// here too.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("contractName"), contractName);
		result.setRoot(getPathByProperName("runName"), runName);
		result.setRoot(getPathByProperName("custInfo"), custInfo);
		result.setRoot(getPathByProperName("lenGiveFeeType"), lenGiveFeeType);
		result.setRoot(getPathByProperName("listGiveFeeType"), listGiveFeeType);
		return result;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public void setRunName(String runName) {
		this.runName = runName;
	}

	public void setCustInfo(String custInfo) {
		this.custInfo = custInfo;
	}

	public void setLenGiveFeeType(int lenGiveFeeType) {
		this.lenGiveFeeType = lenGiveFeeType;
	}

	public void setListGiveFeeType(List<PubCodeDictEntity> listGiveFeeType) {
		this.listGiveFeeType = listGiveFeeType;
	}
}

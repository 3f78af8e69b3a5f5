/*
 * Holds a customer's balance summary: three prepayment totals and a list of per-account balance
 * entries. The same data can leave in two forms. fastjson uses the JSONField names, and encode
 * writes an MBean whose paths come from the property names. The fields are protected, so
 * subclasses can set them directly.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.balance.BalanceDisplayListEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SBalanceOutDTO extends CommonOutDTO {
	
	/**
	 * The JSONField name matches the ParamDesc path, so JSON output and MBean output use the same
	 * key for each field.
	 */
	@JSONField(name="ALL_PREPAY_TOTAL")
	@ParamDesc( path = "ALL_PREPAY_TOTAL", cons = ConsType.CT001, type = "long", len = "20", desc = "总生效预存", memo = "略")
	protected long allPrepayTotal;
	
	@JSONField(name="ALL_EFF_PREPAY_TOTAL")
	@ParamDesc( path = "ALL_EFF_PREPAY_TOTAL", cons = ConsType.CT001, type = "long", len = "20", desc = "总未生效预存", memo = "略")
	protected long allEffPrepayTotal;
	
	@JSONField(name="ALL_EXP_PREPAY_TOTAL")
	@ParamDesc( path = "ALL_EXP_PREPAY_TOTAL", cons = ConsType.CT001, type = "long", len = "20", desc = "总失效预存", memo = "略")
	protected long allExpPrepayTotal;
	
	/**
	 * This field may be null if never set. encode passes it to setBody as is.
	 */
	@JSONField(name="CONTRACT_LIST")
	@ParamDesc( path = "CONTRACT_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "所有帐户明细", memo = "略")
	protected List<BalanceDisplayListEntity> contractList;
	
	
	@Override
	public MBean encode() {
		// The three totals go at the root with setRoot, but the account list goes into the body
		// with setBody. Consumers therefore find the list in a different part of the MBean than
		// the totals.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("allPrepayTotal"),allPrepayTotal);
		result.setRoot(getPathByProperName("allEffPrepayTotal"),allEffPrepayTotal);
		result.setRoot(getPathByProperName("allExpPrepayTotal"),allExpPrepayTotal);
		result.setBody(getPathByProperName("contractList"),contractList);
		return result;
	}

	public long getAllPrepayTotal() {
		return allPrepayTotal;
	}

	public void setAllPrepayTotal(long allPrepayTotal) {
		this.allPrepayTotal = allPrepayTotal;
	}

	public long getAllEffPrepayTotal() {
		return allEffPrepayTotal;
	}

	public void setAllEffPrepayTotal(long allEffPrepayTotal) {
		this.allEffPrepayTotal = allEffPrepayTotal;
	}

	public long getAllExpPrepayTotal() {
		return allExpPrepayTotal;
	}

	public void setAllExpPrepayTotal(long allExpPrepayTotal) {
		this.allExpPrepayTotal = allExpPrepayTotal;
	}

	public List<BalanceDisplayListEntity> getContractList() {
		return contractList;
	}

	public void setContractList(List<BalanceDisplayListEntity> contractList) {
		this.contractList = contractList;
	}
	


}

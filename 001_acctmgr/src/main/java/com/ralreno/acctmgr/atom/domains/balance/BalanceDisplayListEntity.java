/*
 * Holds the balance groups returned for display: four BalanceEntity lists and one detail entity,
 * each bound by fastjson to an upper-case JSON key. Callers fill it through the setters and read
 * it back through the getters, and nothing is computed here.
 */
package com.ralreno.acctmgr.atom.domains.balance;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.List;

public class BalanceDisplayListEntity {
	
	@JSONField(name="VALID_LIST")
	@ParamDesc(path="VALID_LIST",cons=ConsType.CT001,type="compx",len="1",desc="已生效列表",memo="略")
	private List<BalanceEntity> validList = null;
	
	@JSONField(name="EFF_PREPAY_LIST")
	@ParamDesc(path="EFF_PREPAY_LIST",cons=ConsType.CT001,type="compx",len="1",desc="将要生效列表",memo="略")
	private List<BalanceEntity> effPrepayList = null;
	
	/**
	 * The JSON key is spelled Exp_PREPAY_LIST, with a lower-case xp, so serialized output and
	 * parsed input use exactly that spelling.
	 */
	@JSONField(name="Exp_PREPAY_LIST")
	@ParamDesc(path="Exp_PREPAY_LIST",cons=ConsType.CT001,type="compx",len="1",desc="失效列表",memo="略")
	private List<BalanceEntity> expPrepayList = null;
	
	@JSONField(name="EFF_LIST")
	@ParamDesc(path="EFF_LIST",cons=ConsType.CT001,type="compx",len="1",desc="返费列表",memo="略")
	private List<BalanceEntity> effList = null;
	
	@JSONField(name="BALANCE_DETAIL_ENT")
	@ParamDesc(path="BALANCE_DETAIL_ENT",cons=ConsType.CT001,type="compx",len="1",desc="账户明细实体",memo="略")
	private BalanceDetailEntity balanceDetailEnt;

	public List<BalanceEntity> getValidList() {
		return this.validList;
	}

	/**
	 * The setters store the caller's list reference without copying it, so later changes to that
	 * list show through this object.
	 */
	public void setValidList(List<BalanceEntity> validList) {
		this.validList = validList;
	}

	public List<BalanceEntity> getEffPrepayList() {
		return this.effPrepayList;
	}

	public void setEffPrepayList(List<BalanceEntity> effPrepayList) {
		this.effPrepayList = effPrepayList;
	}

	public List<BalanceEntity> getExpPrepayList() {
		return this.expPrepayList;
	}

	public void setExpPrepayList(List<BalanceEntity> expPrepayList) {
		this.expPrepayList = expPrepayList;
	}

	public List<BalanceEntity> getEffList() {
		return this.effList;
	}

	public void setEffList(List<BalanceEntity> effList) {
		this.effList = effList;
	}

	public BalanceDetailEntity getBalanceDetailEnt() {
		return this.balanceDetailEnt;
	}

	public void setBalanceDetailEnt(BalanceDetailEntity balanceDetailEnt) {
		this.balanceDetailEnt = balanceDetailEnt;
	}
	
}

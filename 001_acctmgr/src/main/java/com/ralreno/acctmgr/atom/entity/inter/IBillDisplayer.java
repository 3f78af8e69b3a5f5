package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.bill.BillDisp1LevelEntity;

import java.util.List;

/**
 * 帐单展示：取计费服务器(bill)的帐单并转为展示实体
 */
public interface IBillDisplayer {

	/**
	 * 用户某帐期的帐单，按一级帐目汇总应收、优惠、实收
	 */
	public List<BillDisp1LevelEntity> getBill3sLevelList(long idNo, int yearMonth);
}

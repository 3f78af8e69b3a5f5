package com.ralreno.acctmgr.atom.domains.balance;

/**
 * Unlike BalanceFlag, these constants carry no codes, and ALL has no BalanceFlag counterpart.
 */
public enum BalanceFlagEnum {

	/**
	 * 
	 * 全部余额
	 */
	ALL,
	
	/**
	 * 
	 * 当前可用余额
	 */
	CURRENT_VALID,
	
	/**
	 * 
	 * 将返
	 */
	RET_VALID,
	
	/**
	 * 
	 * 已返
	 */
	RET_INVALID,
	
	/**
	 * 
	 * 条件未返
	 */
	COND_UNRETED;
	
}

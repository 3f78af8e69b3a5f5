package com.ralreno.acctmgr.atom.domains.balance;

public enum BookTypeEnum {

	/**
	 * 
	 * 全部余额
	 */
	ALL,
	SPECIAL,//专款
	/**
	 * NORAML is the declared spelling, and name() and valueOf use it exactly.
	 */
	NORAML,//返退费+充值专存款+一类冲正+欠费转出
	CUSTPAY,//缴费账本 顾客支付
	MOBILEPAY//缴费账本 商家收到营业款
	;
	
}

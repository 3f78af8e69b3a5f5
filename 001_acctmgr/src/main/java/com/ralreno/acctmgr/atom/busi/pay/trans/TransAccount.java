/*
 * Abstract base for transfer types. It implements none of ITransType's four methods, so every
 * concrete subclass must supply them. It only holds the balance and remain-fee collaborators,
 * which are protected so subclasses can read them directly and are injected through the setters.
 */
package com.ralreno.acctmgr.atom.busi.pay.trans;

import com.ralreno.acctmgr.atom.busi.pay.inter.ITransType;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.common.BaseBusi;

/**
 * 转账类型基类：各转账类型用账本实体和余额查询限定各自的可转账本
 */
public abstract class TransAccount extends BaseBusi implements ITransType {

	protected IBalance balance;

	protected IRemainFee remainFee;

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}
}

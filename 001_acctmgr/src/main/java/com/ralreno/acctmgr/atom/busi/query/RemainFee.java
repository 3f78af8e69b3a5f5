/*
 * Computes an account's fee summary and answers account-book queries. getConRemainFee asks IBill
 * for unbilled fees, passes them to IWriteOffer's offline trial write-off for the remaining
 * balances, then overwrites the prepaid, unbilled and owed totals from IBalance and IBill. The
 * book queries go directly to named statements on baseDao with a parameter map. All three
 * collaborators must be set through the setters before use.
 */
package com.ralreno.acctmgr.atom.busi.query;

import com.ralreno.acctmgr.atom.busi.pay.inter.IWriteOffer;
import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.balance.BalanceEntity;
import com.ralreno.acctmgr.atom.domains.balance.BookSourceEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.pay.PaysnBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.query.ClassifyPreEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.common.BaseBusi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户余额计算及账本查询。
 * 可用余额按离线冲销试算：账本余额先冲销未缴欠费和未出帐费用(专款账本按其帐目范围优先)，剩余即可用余额。
 */
public class RemainFee extends BaseBusi implements IRemainFee {

	/**
	 * Each collaborator is set only through its setter. writeOffer supplies the trial write-off,
	 * bill supplies the unbilled and owed fees, and balance supplies the book total.
	 */
	private IWriteOffer writeOffer;
	private IBill bill;
	private IBalance balance;

	/**
	 * Delegates with a delay-favour rate of 0.
	 */
	@Override
	public OutFeeData getConRemainFee(long contractNo) {
		return getConRemainFee(contractNo, 0);
	}

	/**
	 * 预存 = 当前有效账本余额合计；欠费 = 未缴欠费合计；未出帐 = 当月未出帐费用；
	 * 可用余额(含专款剩余)、通用余额、专款余额取冲销试算结果
	 * @param initModelFee 滞纳金优惠比率，透传冲销试算
	 */
	@Override
	public OutFeeData getConRemainFee(long contractNo, double initModelFee) {
		// Unbilled fees are fetched first because the same entity feeds both the trial write-off
		// and the unbilled field set below, so both use one reading.
		UnbillEntity unbill = bill.getUnbillFee(contractNo);
		OutFeeData outFee = writeOffer.getOffLineConPre(contractNo, initModelFee, unbill);

		// A null owe map or a missing OWE_FEE key counts as 0 owed.
		Map<String, Long> oweMap = bill.getSumUnpayInfo(contractNo, null, null);
		Long oweFee = oweMap == null ? null : oweMap.get("OWE_FEE");

		// These three setters replace whatever the trial wrote into those fields, while the
		// remaining-fee values from the trial are kept. The prepay total is read with null as its
		// second argument.
		outFee.setPrepayFee(balance.getAcctBookSum(contractNo, null));
		outFee.setUnbillFee(unbill.getUnBillFee());
		outFee.setOweFee(oweFee == null ? 0 : oweFee);
		log.debug("contractNo[" + contractNo + "] remainFee[" + outFee.getRemainFee() + "] prepayFee["
				+ outFee.getPrepayFee() + "] oweFee[" + outFee.getOweFee() + "] unbillFee[" + outFee.getUnbillFee() + "]");
		return outFee;
	}

	/**
	 * 可转出的余额账本：当前有效、有余额，账本类型在 PAY_TYPE_STR(逗号分隔)中
	 * @param param CONTRACT_NO、PAY_TYPE_STR
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<TransFeeEntity> getBookList(Map<String, Object> param) {
		// The caller's map is passed to the statement unchanged; no key is added or checked here.
		return baseDao.queryForList("bal_acctbook_info.qBookListByPayTypes", param);
	}

	/**
	 * 账户的分类预存(账本)，payType为空时取全部账本类型；起止时间为 yyyyMMddHHmmss
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ClassifyPreEntity> getClassifyPreInfo(Long contractNo, String payType) {
		// PAY_TYPE is put into the map even when payType is null.
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("PAY_TYPE", payType);
		return baseDao.queryForList("bal_acctbook_info.qClassifyPre", inMap);
	}

	/**
	 * 账户尚未生效的返费计划
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BalanceEntity> getEffList(long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		return baseDao.queryForList("bal_returnfee_plan.qUneffByCon", inMap);
	}

	/** 没有调用方 */
	@Override
	public Map<String, Object> getPayInitInfo(long contractNo) {
		throw new UnsupportedOperationException("getPayInitInfo");
	}

	/** 没有调用方 */
	@Override
	public List<TransFeeEntity> getBookListDead(Map<String, Object> param) {
		throw new UnsupportedOperationException("getBookListDead");
	}

	/** 没有调用方 */
	@Override
	public List<PaysnBaseEntity> getPayMentForBack(Map<String, Object> param) {
		throw new UnsupportedOperationException("getPayMentForBack");
	}

	/** 没有调用方 */
	@Override
	public OutFeeData getDeadConRemainFee(long contractNo, long acctId, double initModelFee) {
		throw new UnsupportedOperationException("getDeadConRemainFee");
	}

	/** 没有调用方 */
	@Override
	public List<BookSourceEntity> getBookSourceList(Map<String, Object> param) {
		throw new UnsupportedOperationException("getBookSourceList");
	}

	public IWriteOffer getWriteOffer() {
		return writeOffer;
	}

	public void setWriteOffer(IWriteOffer writeOffer) {
		this.writeOffer = writeOffer;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}
}

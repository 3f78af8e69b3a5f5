/*
 * Declares queries about a contract's remaining balance. Initial pay info comes back as a map and
 * remaining-fee results as OutFeeData. Book, payment and book-source lists are filtered by a
 * parameter map the caller builds, and the prestored and effective balance lists are looked up for
 * one contract. Several calls come in pairs: an ordinary one and a Dead one.
 */
package com.ralreno.acctmgr.atom.busi.query.inter;

import com.ralreno.acctmgr.atom.domains.balance.BalanceEntity;
import com.ralreno.acctmgr.atom.domains.balance.BookSourceEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.pay.PaysnBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.query.ClassifyPreEntity;

import java.util.List;
import java.util.Map;

public interface IRemainFee {

	public Map<String, Object> getPayInitInfo(long contractNo);

	public OutFeeData getConRemainFee(long contractNo);

	/**
	 * Overload that also takes a double initModelFee; how that value affects the result is left to
	 * the implementation.
	 */
	public OutFeeData getConRemainFee(long contractNo, double initModelFee);

	public List<TransFeeEntity> getBookList(Map<String, Object> param);

	public List<TransFeeEntity> getBookListDead(Map<String, Object> param);

	public List<PaysnBaseEntity> getPayMentForBack(Map<String, Object> param);

	public OutFeeData getDeadConRemainFee(long contractNo, long acctId,
			double initModelFee);

	/**
	 * 根据条件获取摄入表用户余额信息
	 */
	public List<BookSourceEntity> getBookSourceList(Map<String, Object> param);
	
	/**
	 * 根据合同号和余额类型获取预存款列表
	 * @param contractNo
	 * @param balanceType
	 * @return
	 */
	public List<ClassifyPreEntity> getClassifyPreInfo(Long contractNo, String balanceType);
	
	/**
	 * 根据合同号获取有效账目列表
	 * @param contractNo
	 * @return
	 */
	public List<BalanceEntity> getEffList(long contractNo);

}

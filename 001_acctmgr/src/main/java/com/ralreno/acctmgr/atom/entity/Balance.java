/*
 * Data access for account books (live and closed), book type and payment parameter configuration,
 * and payment, card, recharge and transfer records. All book sums go through getAcctBookSumByMap,
 * with optional pay-type filters. The two configuration lookups throw a BusiException when nothing
 * matches. saveInBook and backInBook work as a pair: a payment creates a book plus a source row in
 * bal_booksource_info, and a reversal finds that source row, flags it, and takes the amount back
 * from the same book or records a new book.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.query.TdUnifyPayEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账本：bal_acctbook_info(在网)、bal_acctbook_dead(离网)、账本类型bal_booktype_dict；
 * 缴费、充值卡、转账等流水
 */
public class Balance extends BaseBusi implements IBalance {

	@Override
	public List<Map<String, Object>> getAcctBookInfo(Map<String, Object> inParam) {
		return baseDao.queryForList("bal_acctbook_info.qAcctBookInfo", inParam);
	}

	@Override
	public long getAcctBookSum(long contractNo, String payType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		// A null or empty payType leaves PAY_TYPE out, so the sum is not narrowed by pay type.
		if (StringUtils.isNotEmpty(payType)) {
			inMap.put("PAY_TYPE", payType);
		}
		return getAcctBookSumByMap(inMap);
	}

	@Override
	public long getAcctBookSumByMap(Map<String, Object> inParam) {
		// Every sum method ends here, so CONTRACT_NO, PAY_TYPE and PAY_TYPE_LIST are the keys
		// qAcctBookSum sees.
		return (Long) baseDao.queryForObject("bal_acctbook_info.qAcctBookSum", inParam);
	}

	@Override
	public long getSumBalacneByPayTypes(long contractNo, String payTypeStr) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		// A string such as "A,B" becomes the two-element list [A, B]. Spaces around commas stay
		// part of the values.
		inMap.put("PAY_TYPE_LIST", Arrays.asList(payTypeStr.split(",")));
		return getAcctBookSumByMap(inMap);
	}

	@Override
	public List<Map<String, Object>> getAcctBookList(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", inParam.get("CONTRACT_NO"));
		// Splits the same way as getSumBalacneByPayTypes, but reads from the caller's map. A
		// missing PAY_TYPE_STR throws NullPointerException on toString.
		inMap.put("PAY_TYPE_LIST", Arrays.asList(inParam.get("PAY_TYPE_STR").toString().split(",")));
		return getAcctBookInfo(inMap);
	}

	/**
	 * 查不到则报错
	 */
	@Override
	public Map<String, Object> getBookTypeDict(Map<String, Object> inParam) {
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bal_booktype_dict.qBookType", inParam);
		if (result == null) {
			log.error("bal_booktype_dict配置缺失，" + inParam.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00006"), "bal_booktype_dict配置缺失 :" + inParam.toString());
		}
		return result;
	}

	@Override
	public void updateAcctBook(Map<String, Object> inParam) {
		baseDao.update("bal_acctbook_info.uPayedOwe", inParam);
	}

	@Override
	public void updateAcctBookDead(long balanceId, long payedOwe) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("BALANCE_ID", balanceId);
		inMap.put("PAYED_OWE", payedOwe);
		baseDao.update("bal_acctbook_dead.uPayedOwe", inMap);
	}

	/**
	 * 余额已用完的账本记入历史(记录操作工号)后删除
	 */
	@Override
	public void removeAcctBook(long contractNo, String loginNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("LOGIN_NO", loginNo);
		// The history insert runs before the delete so the emptied books are copied while they
		// still exist. Swapping the two would lose them.
		baseDao.insert("bal_acctbook_his.iFromAcctBook", inMap);
		baseDao.delete("bal_acctbook_info.delEmptyBook", inMap);
	}

	@Override
	public void removeAcctBookDead(long contractNo, String loginNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("LOGIN_NO", loginNo);
		// Same copy-then-delete order for closed-account books.
		baseDao.insert("bal_acctbook_his.iFromAcctBookDead", inMap);
		baseDao.delete("bal_acctbook_dead.delEmptyBook", inMap);
	}

	@Override
	public void saveRtwroffChg(Map<String, Object> inParam) {
		baseDao.insert("bal_rtwrtoffchg_info.insert", inParam);
	}

	/**
	 * 缴费流水(YEAR_MONTH月)生成的账本被冲销的欠费OUT_FEE与滞纳金DELAY_FEE
	 */
	@Override
	public Map<String, Object> getWriteFeeByPaySn(Map<String, Object> inParam) {
		return (Map<String, Object>) baseDao.queryForObject("bal_bookpayout_info.qWriteFeeByPaySn", inParam);
	}

	@Override
	public void iCardPayrequestInfo(Map<String, Object> inParam) {
		baseDao.insert("bal_cardpayrequest_info.insert", inParam);
	}

	/**
	 * 查不到则报错
	 */
	@Override
	public Map<String, Object> getPayParameter(String svcName, String opCode, String organId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SVC_NAME", svcName);
		if (StringUtils.isNotEmpty(opCode)) {
			inMap.put("OP_CODE", opCode);
		}
		if (StringUtils.isNotEmpty(organId)) {
			inMap.put("ORGAN_ID", organId);
		}
		List<Map<String, Object>> paramList = baseDao.queryForList("bal_payparameter_conf.qPayParameter", inMap);
		if (paramList.isEmpty()) {
			log.error("bal_payparameter_conf配置缺失，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00032"), "bal_payparameter_conf配置缺失 :" + inMap.toString());
		}
		return paramList.get(0);
	}

	@Override
	public void saveTotalPayRecd(Map<String, Object> inParam) {
		baseDao.insert("bal_totalpay_recd.insert", inParam);
	}

	@Override
	public boolean isZdzRepetitionPay(String yearMonth, String transactionId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("YEAR_MONTH", yearMonth);
		inMap.put("TRANSACTIONID", transactionId);
		// A count above zero means a succeeded record with this transaction id already exists for
		// the month.
		int cnt = (Integer) baseDao.queryForObject("bal_totalpay_recd.qCntSucceed", inMap);
		return cnt > 0;
	}

	/**
	 * FLAG 1：当月最近6条；2：TOTAL_DATE当天；3：最近24小时
	 */
	@Override
	public List<TransFeeEntity> getAgentTrasfeeInfo(Map<String, Object> inParam) {
		return baseDao.queryForList("bal_transfee_info.qAgentTransFee", inParam);
	}

	@Override
	public TransFeeEntity getSumAgentTrasfee(Map<String, Object> inParam) {
		return (TransFeeEntity) baseDao.queryForObject("bal_transfee_info.qSumAgentTransFee", inParam);
	}

	@Override
	public List<TdUnifyPayEntity> getTdTrasfeeInfo(long contractNo, String yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("YEAR_MONTH", yearMonth);
		return baseDao.queryForList("bal_transfee_info.qTdTransFee", inMap);
	}

	/**
	 * 账本标识取自序列SEQ_BALANCE_ID；入账来源记在入账月的bal_booksource_info表
	 */
	@Override
	public long saveInBook(PayUserBaseEntity payUser, PayBookEntity inBook, String endTime) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Book fields are merged after user fields, so on a shared key the book's value wins.
		inMap.putAll(payUser.toMap());
		inMap.putAll(inBook.toMap());
		inMap.put("END_TIME", endTime);
		baseDao.insert("bal_acctbook_info.iAcctBook", inMap);
		// The iAcctBook insert must leave the new BALANCE_ID in inMap. The source insert and the
		// returned id both read it from there.
		baseDao.insert("bal_booksource_info.iBookSource", inMap);
		return Long.parseLong(inMap.get("BALANCE_ID").toString());
	}

	@Override
	public long backInBook(PayUserBaseEntity payUser, PayBookEntity backBook, int originalYm) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// PAY_SN and SUFFIX identify the original payment's serial and year-month, which pick the
		// source row written when it was booked.
		inMap.put("PAY_SN", backBook.getOriginalSn());
		inMap.put("CONTRACT_NO", payUser.getContractNo());
		inMap.put("PAY_TYPE", backBook.getPayType());
		inMap.put("SUFFIX", originalYm);
		// 同一流水同一账本类型可有多条入账：每条只冲一次，从它自己的账本扣回
		inMap.put("PAY_FEE", -backBook.getPayFee());
		// The book id found for the original source row is stored in inMap so the flag update and
		// the later book update target it.
		inMap.put("BALANCE_ID", baseDao.queryForObject("bal_booksource_info.qBalanceId", inMap));
		// When no row is flagged, 0 is returned before any book is touched, so a repeated reversal
		// changes no balance.
		if (baseDao.update("bal_booksource_info.uBackFlag", inMap) == 0) {
			return 0;
		}
		// 从原缴费入账的账本扣回(冲销只用余额为正的账本)；原账本已冲销用完删除时才记负账本
		Map<String, Object> backMap = new HashMap<String, Object>();
		backMap.putAll(payUser.toMap());
		backMap.putAll(backBook.toMap());
		backMap.put("BALANCE_ID", inMap.get("BALANCE_ID"));
		backMap.put("PAYED_OWE", -backBook.getPayFee());
		// Example: with a backBook pay fee of 50, PAYED_OWE is -50 against the original book. If
		// no book row is updated, saveInBook with no end time creates a new book from backBook,
		// and the method returns -50 either way.
		if (baseDao.update("bal_acctbook_info.uPayedOwe", backMap) == 0) {
			saveInBook(payUser, backBook, null);
		} else {
			// A source row for the reversal is added only on this path; saveInBook writes its own.
			baseDao.insert("bal_booksource_info.iBookSource", backMap);
		}
		return -backBook.getPayFee();
	}
}

/*
 * Stores cheque operation, cheque and cheque prepayment records, and counts existing cheques by
 * bank code and cheque number. Both counters share a private count helper that reads the CNT
 * column. Each insert passes the caller's map unchanged to one statement.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.entity.inter.ICheque;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 支票：操作记录bal_checkopr_info、支票信息bal_check_info、支票预存bal_checkprepay_info
 */
public class Cheque extends BaseBusi implements ICheque {

	@Override
	public long getCheckCount(String bankCode, String checkNo) {
		return count("bal_check_info.qCnt", bankCode, checkNo);
	}

	@Override
	public int getCheckPrepayInfo(String bankCode, String checkNo) {
		// The long count is narrowed to int by a cast, so only values within int range come back
		// unchanged.
		return (int) count("bal_checkprepay_info.qCnt", bankCode, checkNo);
	}

	@Override
	public void insCheckOpr(Map<String, Object> inParam) {
		baseDao.insert("bal_checkopr_info.iCheckOpr", inParam);
	}

	@Override
	public void saveCheckMsgInfo(Map<String, Object> inParam) {
		baseDao.insert("bal_check_info.iCheck", inParam);
	}

	@Override
	public void saveCheckPrepayInfo(Map<String, Object> inParam) {
		baseDao.insert("bal_checkprepay_info.iCheckPrepay", inParam);
	}

	/**
	 * Keys are BANK_CODE and CHECK_NO, and the statement must return a CNT column, which is
	 * converted to long.
	 */
	private long count(String stmt, String bankCode, String checkNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("BANK_CODE", bankCode);
		inMap.put("CHECK_NO", checkNo);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject(stmt, inMap);
		return ValueUtils.longValue(result.get("CNT"));
	}
}

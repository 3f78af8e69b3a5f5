package com.ralreno.acctmgr.atom.entity.inter;

import java.util.Map;

/**
 * 支票
 */
public interface ICheque {

	/**
	 * 支票信息表中该支票的记录数
	 */
	public long getCheckCount(String bankCode, String checkNo);

	/**
	 * 支票预存表中该支票的记录数
	 */
	public int getCheckPrepayInfo(String bankCode, String checkNo);

	/**
	 * 支票操作记录，键：BANK_CODE、CHECK_NO、CHECK_PAY、PAY_SN、TOTAL_DATE、OP_TIME、LOGIN_NO、LOGIN_GROUP、OP_CODE、REMARK
	 */
	public void insCheckOpr(Map<String, Object> inParam);

	/**
	 * 支票信息，键：BANK_CODE、CHECK_NO、CHECK_MONEY、BANK_COUNT、OWNER_UNIT、OWNER_NAME、OWNER_ID、CONTACT_PERSON、
	 * CHECK_STATUS、CONFIRM_STATUS、LOGIN_NO、OP_CODE、REMARK
	 */
	public void saveCheckMsgInfo(Map<String, Object> inParam);

	/**
	 * 支票预存，键：BANK_CODE、CHECK_NO、CHECK_PREPAY、OP_TIME
	 */
	public void saveCheckPrepayInfo(Map<String, Object> inParam);
}

/*
 * Manages the phone that receives an account's SMS reminders: read, existence check, insert,
 * delete, phone update and history row. getConSmsPhone reuses getShortMsgList with only the
 * account set. Copying the old record to history is a separate call, inShortMsgInfoHis, which
 * upPhone and dConfig do not make themselves.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.pub.pubUpdateEntity;
import com.ralreno.acctmgr.atom.entity.inter.IShortMsg;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户短信提醒号码：bal_conmsg_rel(每账户一个接收号码)，变更前的记录入bal_conmsg_his
 */
public class ShortMsg extends BaseBusi implements IShortMsg {

	@Override
	public String getConSmsPhone(long conId) {
		// A null phone is passed, so only the account filters. The first row's PHONE_NO is
		// returned, or null when there are no rows.
		List<Map<String, Object>> list = getShortMsgList(null, conId);
		return list.isEmpty() ? null : (String) list.get(0).get("PHONE_NO");
	}

	@Override
	public boolean isConfig(long conId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", conId);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bal_conmsg_rel.qCnt", inMap);
		// Configured means the CNT column is above zero.
		return ValueUtils.longValue(result.get("CNT")) > 0;
	}

	@Override
	public void inShortMsgInfo(Map<String, Object> map) {
		// The caller's map goes straight to the insert, without key checks.
		baseDao.insert("bal_conmsg_rel.iConMsg", map);
	}

	@Override
	public void dConfig(long conId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", conId);
		baseDao.delete("bal_conmsg_rel.dConMsg", inMap);
	}

	/**
	 * 按号码或按账户查询，键：CONTRACT_NO、PHONE_NO、ID_NO、LOGIN_NO、OP_CODE、OP_TIME、REMARK
	 */
	@Override
	public List<Map<String, Object>> getShortMsgList(String phoneNo, Long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		// Both keys are always put, even when null; callers pass null for the one they do not
		// filter on.
		inMap.put("CONTRACT_NO", contractNo);
		return baseDao.queryForList("bal_conmsg_rel.qConMsg", inMap);
	}

	@Override
	public void inShortMsgInfoHis(long conId, pubUpdateEntity pubUpdate) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", conId);
		// Only the account and the five update fields of pubUpdate are passed to the history
		// insert.
		inMap.put("UPDATE_ACCEPT", pubUpdate.getUpdateAccept());
		inMap.put("UPDATE_CODE", pubUpdate.getUpdateCode());
		inMap.put("UPDATE_DATE", pubUpdate.getUpdateDate());
		inMap.put("UPDATE_LOGIN", pubUpdate.getUpdateLogin());
		inMap.put("UPDATE_TYPE", pubUpdate.getUpdateType());
		baseDao.insert("bal_conmsg_his.iConMsgHis", inMap);
	}

	@Override
	public void upPhone(long conID, String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", conID);
		inMap.put("PHONE_NO", phoneNo);
		// Only the phone of the account's row changes; no history row is written here.
		baseDao.update("bal_conmsg_rel.uPhone", inMap);
	}
}

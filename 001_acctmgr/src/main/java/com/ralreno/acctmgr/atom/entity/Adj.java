/*
 * Data access for adjustment records, brand adjustment items, batch adjustments and their errors,
 * and the three-level refund reason codes in pub_codedef_dict. The two monthly sums share one
 * private helper and differ only in the sign they pass. Reason codes are listed, checked for
 * existence, inserted and have their status changed. codeClass selects the level and codeValue
 * links a code to its parent.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.adj.BatchAdjInfoEntity;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.entity.inter.IAdj;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补收：补收记录act_adjowe_info(adj_fee正为补收、负为退费)、品牌补收帐目act_adjitem_conf、
 * 批量补收bal_batchadj_info及其错误bal_batchadj_err、退费原因pub_codedef_dict(2410一级、2411二级、2412三级，
 * code_value为上级原因代码，status 0已删除 1非SP 2SP)
 */
public class Adj extends BaseBusi implements IAdj {

	@Override
	public long getMonthFee(Map<String, Object> inParam) {
		// Sign "1" selects the positive side of act_adjowe_info, where a positive adj_fee is a
		// charge. getMinusMonthFee passes "-1" for the refund side.
		return sumAdj(inParam, "1");
	}

	@Override
	public long getMinusMonthFee(Map<String, Object> inParam) {
		return sumAdj(inParam, "-1");
	}

	@Override
	public List<ItemEntity> getAdjItemByBrandId(Map<String, Object> inParam) {
		return baseDao.queryForList("act_adjitem_conf.qAdjItem", inParam);
	}

	@Override
	public List<ItemEntity> getAdjItemList() {
		// An empty map runs the same qAdjItem statement as getAdjItemByBrandId, with no filter
		// keys at all.
		return baseDao.queryForList("act_adjitem_conf.qAdjItem", new HashMap<String, Object>());
	}

	@Override
	public void saveBatchadjInfo(BatchAdjInfoEntity batchAdjInfo) {
		baseDao.insert("bal_batchadj_info.iBatchAdj", batchAdjInfo);
	}

	@Override
	public void saveBatchadjErr(BatchAdjInfoEntity batchAdjInfo, String errType, String errCode, String errMsg) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// The whole batch record is nested under ADJ, so the error statement reads its fields
		// through that key alongside the error type, code and message.
		inMap.put("ADJ", batchAdjInfo);
		inMap.put("ERR_TYPE", errType);
		inMap.put("ERR_CODE", errCode);
		inMap.put("ERR_MSG", errMsg);
		baseDao.insert("bal_batchadj_err.iBatchAdjErr", inMap);
	}

	@Override
	public List<ComplainAdjReasonEntity> getAdjReasonInfo(String firstCode, String secondCode, String[] status,
			String groupId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("FIRST_CODE", firstCode);
		inMap.put("SECOND_CODE", secondCode);
		// status holds reason status values (0, 1 or 2 per the class comment) and goes in as
		// STATUS_LIST.
		inMap.put("STATUS_LIST", status);
		inMap.put("GROUP_ID", groupId);
		return baseDao.queryForList("pub_codedef_dict.qAdjReason", inMap);
	}

	@Override
	public List<PubCodeDictEntity> getReaosnCodeList(long codeClass, String codeValue, String groupId, String[] status,
			String codeId, String codeDesc) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CODE_CLASS", codeClass);
		inMap.put("CODE_VALUE", codeValue);
		inMap.put("GROUP_ID", groupId);
		inMap.put("STATUS_LIST", status);
		inMap.put("CODE_ID", codeId);
		inMap.put("CODE_DESC", codeDesc);
		return baseDao.queryForList("pub_codedef_dict.qReasonCode", inMap);
	}

	@Override
	public String getMaxCodeId(long codeClass, String groupId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CODE_CLASS", codeClass);
		inMap.put("GROUP_ID", groupId);
		// Returns the highest code id for the class and group as a string, or null when there is
		// no row or no maximum, so callers must handle null.
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("pub_codedef_dict.qMaxReasonCode", inMap);
		return result == null || result.get("MAX_CODE_ID") == null ? null : result.get("MAX_CODE_ID").toString();
	}

	@Override
	public boolean isReasonInfo(long codeClass, String groupId, String codeName, String status) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CODE_CLASS", codeClass);
		inMap.put("GROUP_ID", groupId);
		inMap.put("CODE_NAME", codeName);
		// The single status is wrapped in a one-element array because qReasonCode reads
		// STATUS_LIST, the same key getReaosnCodeList passes. A non-empty result means a reason
		// with that name exists.
		inMap.put("STATUS_LIST", new String[] { status });
		return !baseDao.queryForList("pub_codedef_dict.qReasonCode", inMap).isEmpty();
	}

	@Override
	public void insReason(PubCodeDictEntity reason) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CODE_CLASS", reason.getCodeClass());
		inMap.put("CODE_ID", reason.getCodeId());
		inMap.put("GROUP_ID", reason.getGroupId());
		inMap.put("CODE_NAME", reason.getCodeName());
		inMap.put("CODE_VALUE", reason.getCodeValue());
		inMap.put("CODE_DESC", reason.getCodeDesc());
		inMap.put("STATUS", reason.getStatus());
		inMap.put("LOGIN_NO", reason.getLoginNo());
		inMap.put("BEGIN_TIME", reason.getBeginTime());
		inMap.put("END_TIME", reason.getEndTime());
		baseDao.insert("pub_codedef_dict.instPubCodeDict", inMap);
	}

	@Override
	public boolean isLowerReason(long codeClass, String groupId, String codeValue, String codeId, String[] status) {
		// codeValue here is the parent code. Any row whose parent is codeValue (optionally
		// narrowed by codeId and status) makes this true, and no description filter is applied.
		return !getReaosnCodeList(codeClass, codeValue, groupId, status, codeId, null).isEmpty();
	}

	@Override
	public int updateReasonStatus(long codeClass, String groupId, String codeId, String status) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CODE_CLASS", codeClass);
		inMap.put("GROUP_ID", groupId);
		inMap.put("CODE_ID", codeId);
		inMap.put("STATUS", status);
		// Returns the updated row count, so 0 means no reason matched the class, group and id.
		return baseDao.update("pub_codedef_dict.uReasonStatus", inMap);
	}

	private long sumAdj(Map<String, Object> inParam, String sign) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", inParam.get("CONTRACT_NO"));
		inMap.put("YEAR_MONTH", inParam.get("YEAR_MONTH"));
		inMap.put("SIGN", sign);
		// Only CONTRACT_NO and YEAR_MONTH are copied from inParam; any other keys the caller sets
		// are ignored.
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("act_adjowe_info.qSumAdjFee", inMap);
		return ValueUtils.longValue(result.get("ADJ_FEE"));
	}
}

/*
 * Reads and maintains credit data for customers, users and groups through baseDao: star-level
 * credit rows, the credit code dictionary, point details, change history, dynamic credit with its
 * adjustment log, group credit and group red lists. The single-result lookups built on
 * queryForList take the first row and return null for an empty list, so the statement's row order
 * decides which row is returned. Several writes run statements in a fixed order: the credit change
 * first, then a new row from the same parameters. Group credit entities become parameter maps
 * through a JSON round trip in toMap.
 */
package com.ralreno.acctmgr.atom.entity;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.cct.CctDynamicCreditInfoEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditAdjEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditChgHisEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditDetailEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditInfoEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditListEntity;
import com.ralreno.acctmgr.atom.domains.cct.GrpCreditEntity;
import com.ralreno.acctmgr.atom.domains.cct.GrpRedEntity;
import com.ralreno.acctmgr.atom.entity.inter.ICredit;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信用度：客户/用户星级信用cct_credit_info(valid_flag 1有效，credit_code为星级)、星级配置cct_creditcode_dict(按地市)、
 * 积分明细cct_creditdetail_info(card_type)、信用变更历史cct_creditchg_his、动态信用度cct_dynamiccredit_info及其调整记录
 * cct_creditadj_info、集团信用cct_grpcredit_info、大客户红名单cct_grpred_info。时间均为yyyyMMdd...字符串。
 */
public class Credit extends BaseBusi implements ICredit {

	/**
	 * Keys are CUST_ID and CUST_ORD_ID. The first row of qCreditByCust is returned, or null when
	 * there is none.
	 */
	@Override
	public CreditInfoEntity getCreditInfo(long custId, String custOrdId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CUST_ID", custId);
		inMap.put("CUST_ORD_ID", custOrdId);
		return firstCredit(inMap);
	}

	/**
	 * Uses the same statement as getCreditInfo, but sends ID_ICCID in place of CUST_ORD_ID, so the
	 * statement receives only one of those two keys.
	 */
	@Override
	public CreditInfoEntity getCreditInfoByIdNo(long custId, String idIccid) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CUST_ID", custId);
		inMap.put("ID_ICCID", idIccid);
		return firstCredit(inMap);
	}

	/**
	 * Delegates to getClassName, so the result is the dictionary CREDIT_NAME, or null when the
	 * code is unknown in that region.
	 */
	@Override
	public String getCreditName(String creditCode, String regionCode) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CREDIT_CODE", creditCode);
		inMap.put("REGION_CODE", regionCode);
		return getClassName(inMap);
	}

	@Override
	public GrpCreditEntity getGrpCredit(long groupId) {
		List<GrpCreditEntity> list = baseDao.queryForList("cct_grpcredit_info.qGrpCredit", groupKey(groupId));
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Counts by fetching the full list from the same statement as getGrpCredit and taking its
	 * size.
	 */
	@Override
	public int getCntGrpCredit(long groupId) {
		return baseDao.queryForList("cct_grpcredit_info.qGrpCredit", groupKey(groupId)).size();
	}

	/**
	 * The entity becomes a map through toMap, so the statement's parameter names must match the
	 * entity's JSON property names.
	 */
	@Override
	public void saveGrpCredit(GrpCreditEntity creditEntity) {
		baseDao.insert("cct_grpcredit_info.iGrpCredit", toMap(creditEntity));
	}

	@Override
	public void updateGrpCredit(GrpCreditEntity creditEntity) {
		baseDao.update("cct_grpcredit_info.uGrpCredit", toMap(creditEntity));
	}

	@Override
	public Long getLimitOweFee(Long groupId, String accessNum, String startTime) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		inMap.put("ACCESS_NUM", accessNum);
		inMap.put("START_TIME", startTime);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("cct_grpcredit_info.qLimitOwe", inMap);
		// Null means no row; otherwise LIMIT_OWE is converted to long.
		return result == null ? null : ValueUtils.longValue(result.get("LIMIT_OWE"));
	}

	/**
	 * 键：ID_NO、REGION_CODE、LIST_TYPE；返回IS_CREDIT、BEGIN_TIME、END_TIME、CREDIT_CODE、CREDIT_NAME、ONLINE_TIME、
	 * CONSUME、OVER_FEE、LIMIT_DAYS、SINGLESTOP_DAYS，无有效信用返回null
	 */
	@Override
	public Map<String, Object> getCreditInfo(Map<String, Object> iBossDataIO) {
		return (Map<String, Object>) baseDao.queryForObject("cct_credit_info.qCreditInfo", iBossDataIO);
	}

	/**
	 * 键：CREDIT_CODE、REGION_CODE；返回OVER_FEE、LIMIT_DAYS、SINGLESTOP_DAYS
	 */
	@Override
	public Map<String, Object> pQCreditDayByCreditCode(Map<String, Object> iBossDataIO) {
		return (Map<String, Object>) baseDao.queryForObject("cct_creditcode_dict.qCreditCode", iBossDataIO);
	}

	/**
	 * The current dynamic credit row is updated first. Then an adjustment record is inserted from
	 * the same entity.
	 */
	@Override
	public void uDnyCredit(CreditAdjEntity credit) {
		baseDao.update("cct_dynamiccredit_info.uDnyCredit", credit);
		baseDao.insert("cct_creditadj_info.iCreditAdj", credit);
	}

	/**
	 * Replaces the dynamic credit by deleting and then inserting, and logs the adjustment last,
	 * all from the same entity.
	 */
	@Override
	public void applyDnyCredit(CreditAdjEntity credit) {
		baseDao.delete("cct_dynamiccredit_info.dDnyCredit", credit);
		baseDao.insert("cct_dynamiccredit_info.iDnyCredit", credit);
		baseDao.insert("cct_creditadj_info.iCreditAdj", credit);
	}

	/**
	 * 取消即把失效时间改为credit的expireTime
	 */
	@Override
	public void cancleDnyCredit(CreditAdjEntity credit) {
		baseDao.update("cct_dynamiccredit_info.uDnyCreditExp", credit);
		baseDao.insert("cct_creditadj_info.iCreditAdj", credit);
	}

	/**
	 * 键：ID_NO、OP_TIME(为空取当前有效的)
	 */
	@Override
	public String getClass(Map<String, Object> params) {
		// Overloads Object.getClass() through its parameter list rather than overriding it.
		// Returns the CREDIT_CODE in force, or null.
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("cct_credit_info.qClassAtTime", params);
		return result == null ? null : (String) result.get("CREDIT_CODE");
	}

	/**
	 * 键：REGION_CODE、CREDIT_CODE
	 */
	@Override
	public String getClassName(Map<String, Object> params) {
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("cct_creditcode_dict.qCreditCode", params);
		return result == null ? null : (String) result.get("CREDIT_NAME");
	}

	/**
	 * 不限有效期的信用，键：ID_NO
	 */
	@Override
	public Map<String, Object> qNoDateCreditInfo(Map<String, Object> params) {
		return (Map<String, Object>) baseDao.queryForObject("cct_credit_info.qNoDateCredit", params);
	}

	/**
	 * 键：ID_NO、SUFFIX(card_type的条件，如 in ('96'))
	 */
	@Override
	public List<CreditDetailEntity> qCreditDetail(Map<String, Object> params) {
		return baseDao.queryForList("cct_creditdetail_info.qCreditDetail", params);
	}

	@Override
	public List<CreditChgHisEntity> qCreditchgHis(Long custId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CUST_ID", custId);
		return baseDao.queryForList("cct_creditchg_his.qCreditChg", inMap);
	}

	/**
	 * 键：CUST_ID、CUST_ORD_ID、ID_ICCID、ID_NO、CREDIT_CODE、CREDIT_FEE、BEGIN_TIME、END_TIME、REGION_ID、ONLINE_TIME、CONSUME
	 */
	@Override
	public void saveCreditInfo(Map<String, Object> params) {
		baseDao.insert("cct_credit_info.iCreditInfo", params);
	}

	/**
	 * 键：CUST_ID、ID_NO、OLD_CREDIT_CODE、NEW_CREDIT_CODE、LOGIN_NO、OP_CODE、OP_NOTE
	 */
	@Override
	public void saveCreditChgHis(Map<String, Object> params) {
		baseDao.insert("cct_creditchg_his.iCreditChg", params);
	}

	/**
	 * 原有效信用置失效后写入新的，键同saveCreditInfo
	 */
	@Override
	public void saveCreditInfoChg(Map<String, Object> params) {
		// Runs in this order so the update marks only the old rows invalid; run after the insert,
		// the same parameters could also match the new row.
		baseDao.update("cct_credit_info.uInvalid", params);
		baseDao.insert("cct_credit_info.iCreditInfo", params);
	}

	/**
	 * 键：ID_NO、CREDIT_CODE、CREDIT_FEE
	 */
	@Override
	public void uCreditGrade(Map<String, Object> params) {
		baseDao.update("cct_credit_info.uGrade", params);
	}

	/**
	 * 键：ID_NO；VALID_FLAG可选
	 */
	@Override
	public int getCreditInfoCnt(Map<String, Object> params) {
		// Counts by taking the size of the qCreditById list, the same statement pQCreditInfoById
		// reads its first row from.
		return baseDao.queryForList("cct_credit_info.qCreditById", params).size();
	}

	/**
	 * 键：ID_NO；VALID_FLAG可选；无则返回null
	 */
	@Override
	public CreditInfoEntity pQCreditInfoById(Map<String, Object> params) {
		List<CreditInfoEntity> list = baseDao.queryForList("cct_credit_info.qCreditById", params);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Same lookup as getCreditName; the credit class is passed as the credit code.
	 */
	@Override
	public String getCreditNameForCreditClass(String creditClass, String regionCode) {
		return getCreditName(creditClass, regionCode);
	}

	/**
	 * 键：ID_NO、SUFFIX(card_type的条件)
	 */
	@Override
	public long qCodePointByCardType(Map<String, Object> params) {
		// Reads the POINT total from the sum query and converts it to long through ValueUtils.
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("cct_creditdetail_info.qSumPoint", params);
		return ValueUtils.longValue(result.get("POINT"));
	}

	@Override
	public List<CreditListEntity> getCreditList() {
		return baseDao.queryForList("cct_creditcode_dict.qCreditList", new HashMap<String, Object>());
	}

	@Override
	public int cntCreditAdj(Long contactId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// The contact id is sent under the ID_NO key.
		inMap.put("ID_NO", contactId);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("cct_creditadj_info.qCnt", inMap);
		return ValueUtils.intValue(result.get("CNT"));
	}

	/**
	 * 未失效的动态信用度，无则返回null
	 */
	@Override
	public CctDynamicCreditInfoEntity getDynamicCredit(long contactId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", contactId);
		return (CctDynamicCreditInfoEntity) baseDao.queryForObject("cct_dynamiccredit_info.qDnyCredit", inMap);
	}

	/**
	 * 键：GRP_CUST_ID、GRP_PRODUCT_ID、RED_FLAG、BEGIN_TIME、END_TIME、LOGIN_NO
	 */
	@Override
	public void saveGrpRedList(Map<String, Object> redListInfo) {
		// Acts as an upsert: the insert runs only when the update changed no rows, so saving again
		// with the same keys updates the existing row instead of adding another one.
		if (baseDao.update("cct_grpred_info.uGrpRed", redListInfo) == 0) {
			baseDao.insert("cct_grpred_info.iGrpRed", redListInfo);
		}
	}

	@Override
	public GrpRedEntity getGrpRedList(Long grpCustId, Long grpProductId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GRP_CUST_ID", grpCustId);
		inMap.put("GRP_PRODUCT_ID", grpProductId);
		List<GrpRedEntity> list = baseDao.queryForList("cct_grpred_info.qGrpRed", inMap);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Shared by both customer-keyed getCreditInfo variants. Returns the first row of
	 * qCreditByCust, or null.
	 */
	private CreditInfoEntity firstCredit(Map<String, Object> inMap) {
		List<CreditInfoEntity> list = baseDao.queryForList("cct_credit_info.qCreditByCust", inMap);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Builds the single GROUP_ID key map used by both group credit reads.
	 */
	private static Map<String, Object> groupKey(long groupId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		return inMap;
	}

	/**
	 * 实体按其JSON名(大写)转为参数
	 */
	private static Map<String, Object> toMap(Object entity) {
		// fastjson serializes the entity and parses the text back into a JSONObject, which is a
		// Map. Keys follow the JSON property names, and null fields are left out under fastjson's
		// default settings.
		return JSON.parseObject(JSON.toJSONString(entity));
	}
}

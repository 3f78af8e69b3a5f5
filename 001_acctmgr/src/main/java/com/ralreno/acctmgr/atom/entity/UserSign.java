/*
 * Stores and reads user signing data through baseDao statements, each method passing a HashMap of
 * upper-case keys as the statement parameters. saveSignInfo writes the main sign row and then one
 * field row per sign field entry, keyed by ID_NO, BUSI_TYPE and LOGIN_ACCEPT, which
 * getUserSignAddInfo and getSignAddInfo read back. The two delete methods and uAutoPay copy the
 * caller's updateInfo map, add their own keys and insert a history row before deleting or
 * updating, so both statements get the same parameters. isAutoPay builds on getAutoPay and counts
 * only an auto flag of "1" as enabled.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.balance.SignAutoPayEntity;
import com.ralreno.acctmgr.atom.domains.base.LoginBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.AutoPayFieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.FieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.UserSignInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IUserSign;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户签约：签约bal_usersign_info(历史bal_usersign_his)、签约附加信息bal_signfield_info、
 * 自动缴费bal_signautopay_info(历史bal_signautopay_his，auto_flag 1开通)、总对总签约bal_zdzsign_info
 */
public class UserSign extends BaseBusi implements IUserSign {

	/**
	 * Operator values (LOGIN_NO, GROUP_ID, OP_CODE, OP_NOTE) come from loginBase and the sign
	 * values from userSign; each field row reuses the sign's LOGIN_ACCEPT so it can later be found
	 * together with that sign.
	 */
	@Override
	public void saveSignInfo(UserSignInfoEntity userSign, LoginBaseEntity loginBase) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", userSign.getIdNo());
		inMap.put("PHONE_NO", userSign.getPhoneNo());
		inMap.put("BUSI_TYPE", userSign.getBusiType());
		inMap.put("SIGN_SN", userSign.getSignSn());
		inMap.put("SIGN_TIME", userSign.getSignTime());
		inMap.put("SIGN_FLAG", userSign.getSignFlag());
		inMap.put("LOGIN_ACCEPT", userSign.getLoginAccept());
		inMap.put("LOGIN_NO", loginBase.getLoginNo());
		inMap.put("GROUP_ID", loginBase.getGroupId());
		inMap.put("OP_CODE", loginBase.getOpCode());
		inMap.put("OP_NOTE", loginBase.getOpNote());
		baseDao.insert("bal_usersign_info.iSign", inMap);
		// A null field list writes only the main row, as does an empty list.
		if (userSign.getSignFieldList() != null) {
			for (FieldEntity field : userSign.getSignFieldList()) {
				Map<String, Object> fieldMap = new HashMap<String, Object>();
				fieldMap.put("ID_NO", userSign.getIdNo());
				fieldMap.put("BUSI_TYPE", userSign.getBusiType());
				fieldMap.put("LOGIN_ACCEPT", userSign.getLoginAccept());
				fieldMap.put("FIELD_CODE", field.getFieldCode());
				fieldMap.put("FIELD_VALUE", field.getFieldValue());
				fieldMap.put("OTHER_VALUE", field.getOtherValue());
				baseDao.insert("bal_signfield_info.iField", fieldMap);
			}
		}
	}

	/**
	 * A null pay money is stored as 0L while other null values pass through; unlike saveSignInfo,
	 * LOGIN_NO and OP_TIME are taken from userSign itself.
	 */
	@Override
	public void inAutoPay(UserSignInfoEntity userSign, AutoPayFieldEntity autoPayField) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", userSign.getIdNo());
		inMap.put("BUSI_TYPE", userSign.getBusiType());
		inMap.put("PAY_MONEY", autoPayField.getPayMoney() == null ? 0L : autoPayField.getPayMoney());
		inMap.put("BALANCE_LIMIT", autoPayField.getBalanceLimit());
		inMap.put("PAY_DAY", autoPayField.getPayDay());
		inMap.put("AUTO_FLAG", autoPayField.getAutoFlag());
		inMap.put("LOGIN_ACCEPT", userSign.getLoginAccept());
		inMap.put("LOGIN_NO", userSign.getLoginNo());
		inMap.put("OP_TIME", userSign.getOpTime());
		baseDao.insert("bal_signautopay_info.iAutoPay", inMap);
	}

	/**
	 * Copying updateInfo leaves the caller's map untouched, and ID_NO and BUSI_TYPE are put after
	 * the copy, so they override the same keys in updateInfo. The history insert runs while the
	 * sign row still exists; the field rows are deleted with the same map and get no history
	 * insert here.
	 */
	@Override
	public void deleteSignInfo(long idNo, String busiType, Map<String, Object> updateInfo) {
		Map<String, Object> inMap = new HashMap<String, Object>(updateInfo);
		inMap.put("ID_NO", idNo);
		inMap.put("BUSI_TYPE", busiType);
		baseDao.insert("bal_usersign_his.iSignHis", inMap);
		baseDao.delete("bal_usersign_info.dSign", inMap);
		baseDao.delete("bal_signfield_info.dField", inMap);
	}

	@Override
	public void deleteAutoPayInfo(long idNo, String busiType, Map<String, Object> updateInfo) {
		Map<String, Object> inMap = new HashMap<String, Object>(updateInfo);
		inMap.put("ID_NO", idNo);
		inMap.put("BUSI_TYPE", busiType);
		baseDao.insert("bal_signautopay_his.iAutoPayHis", inMap);
		baseDao.delete("bal_signautopay_info.dAutoPay", inMap);
	}

	/**
	 * Filters on ID_NO only, so a user signed for several business types gets the first row the
	 * query returns; returns null when there is none.
	 */
	@Override
	public UserSignInfoEntity getUserSignInfo(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		List<UserSignInfoEntity> signList = baseDao.queryForList("bal_usersign_info.qSign", inMap);
		return signList.isEmpty() ? null : signList.get(0);
	}

	/**
	 * Same qSign statement as getUserSignInfo, narrowed by BUSI_TYPE; true when at least one row
	 * matches.
	 */
	@Override
	public boolean isSign(long idNo, String busiType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("BUSI_TYPE", busiType);
		List<UserSignInfoEntity> signList = baseDao.queryForList("bal_usersign_info.qSign", inMap);
		return !signList.isEmpty();
	}

	/**
	 * Returns 0 when no row is found, otherwise SIGN_TYPE converted with ValueUtils.intValue.
	 */
	@Override
	public int isZdzSign(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("bal_zdzsign_info.qSignType", inMap);
		return result == null ? 0 : ValueUtils.intValue(result.get("SIGN_TYPE"));
	}

	@Override
	public List<Map<String, Object>> getUserSignAddInfo(long idNo, String busiType, long loginAccept) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("BUSI_TYPE", busiType);
		inMap.put("LOGIN_ACCEPT", loginAccept);
		return baseDao.queryForList("bal_signfield_info.qField", inMap);
	}

	/**
	 * Uses the same qField statement as getUserSignAddInfo, filtered by FIELD_CODE instead of
	 * LOGIN_ACCEPT. It returns "" when there is no row or FIELD_VALUE is null, otherwise the first
	 * row's value as text, so a numeric 100 becomes "100".
	 */
	@Override
	public String getSignAddInfo(long idNo, String busiType, String fieldCode) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("BUSI_TYPE", busiType);
		inMap.put("FIELD_CODE", fieldCode);
		List<Map<String, Object>> fieldList = baseDao.queryForList("bal_signfield_info.qField", inMap);
		return fieldList.isEmpty() || fieldList.get(0).get("FIELD_VALUE") == null ? ""
				: fieldList.get(0).get("FIELD_VALUE").toString();
	}

	/**
	 * Returns the first auto-pay row for the user, or null when there is none.
	 */
	@Override
	public SignAutoPayEntity getAutoPay(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		List<SignAutoPayEntity> autoList = baseDao.queryForList("bal_signautopay_info.qAutoPay", inMap);
		return autoList.isEmpty() ? null : autoList.get(0);
	}

	/**
	 * False when there is no record or when the flag is anything other than "1", such as "0" or
	 * null.
	 */
	@Override
	public boolean isAutoPay(long idNo) {
		SignAutoPayEntity autoPay = getAutoPay(idNo);
		return autoPay != null && "1".equals(autoPay.getAutoFlag());
	}

	/**
	 * The history insert runs before the update with the same map, which carries the new
	 * PAY_MONEY, BALANCE_LIMIT and AUTO_FLAG values. BUSI_TYPE is present only if updateInfo
	 * supplies it. Returns the update count, which is 0 when no auto-pay row matches.
	 */
	@Override
	public int uAutoPay(long idNo, Long payMoney, Long balanceLimit, String autoFlag, Map<String, Object> updateInfo) {
		Map<String, Object> inMap = new HashMap<String, Object>(updateInfo);
		inMap.put("ID_NO", idNo);
		inMap.put("PAY_MONEY", payMoney);
		inMap.put("BALANCE_LIMIT", balanceLimit);
		inMap.put("AUTO_FLAG", autoFlag);
		baseDao.insert("bal_signautopay_his.iAutoPayHis", inMap);
		return baseDao.update("bal_signautopay_info.uAutoPay", inMap);
	}
}

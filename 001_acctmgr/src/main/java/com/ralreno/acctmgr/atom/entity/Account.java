/*
 * Reads account records and user-to-account payment relations through baseDao statements named by
 * table. The three single-record lookups (live account, closed account, agent account by phone)
 * throw a BusiException with its own error code when nothing is found. The list and count lookups
 * return whatever the query yields. Each method builds a fresh parameter map, so the class keeps
 * no state of its own beyond what BaseBusi supplies.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractDeadInfoEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户信息：ac_contract_info、ac_contractdead_info，用户与账户的付费关系cs_conuserrel_info
 */
public class Account extends BaseBusi implements IAccount {

	@Override
	public ContractInfoEntity getConInfo(long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		// The qConInfo statement is shared with getContractInfo, which passes CUST_ID instead of
		// CONTRACT_NO and reads a list.
		ContractInfoEntity result = (ContractInfoEntity) baseDao.queryForObject("ac_contract_info.qConInfo", inMap);
		if (result == null) {
			log.error("ac_contract_info无此账户，" + inMap.toString());
			// Error 00024 marks a missing live account. getConDeadInfo uses 00025 and getAgtInfo
			// 00027, so callers can tell the cases apart.
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00024"), "取账户信息错误 :" + inMap.toString());
		}
		return result;
	}

	@Override
	public ContractDeadInfoEntity getConDeadInfo(long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		ContractDeadInfoEntity result = (ContractDeadInfoEntity) baseDao.queryForObject("ac_contractdead_info.qConDeadInfo", inMap);
		if (result == null) {
			log.error("ac_contractdead_info无此账户，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00025"), "取离网账户信息错误 :" + inMap.toString());
		}
		return result;
	}

	/**
	 * 用户的全部付费账户(含已失效的关系)，按账单顺序
	 */
	@Override
	public List<ContractEntity> getConList(long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		// An account with no relations gives a list back rather than a not-found error, unlike
		// getConInfo.
		return baseDao.queryForList("cs_conuserrel_info.qConList", inMap);
	}

	@Override
	public int cntConUserRel(long contractNo, long idNo, String validFlag) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("ID_NO", idNo);
		// A null or empty validFlag leaves VALID out of the map, so the count is not filtered by
		// validity.
		if (StringUtils.isNotEmpty(validFlag)) {
			inMap.put("VALID", validFlag);
		}
		return (Integer) baseDao.queryForObject("cs_conuserrel_info.qCntConUserRel", inMap);
	}

	@Override
	public List<ContractInfoEntity> getContractInfo(long custId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CUST_ID", custId);
		return baseDao.queryForList("ac_contract_info.qConInfo", inMap);
	}

	@Override
	public List<AccountListEntity> getAccountByIDICCID(String idIccid) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_ICCID", idIccid);
		return baseDao.queryForList("ac_contract_info.qConByIdIccid", inMap);
	}

	@Override
	public ContractInfoEntity getAgtInfo(String agtPhoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Keyed by the agent's phone number rather than an account number.
		inMap.put("PHONE_NO", agtPhoneNo);
		ContractInfoEntity result = (ContractInfoEntity) baseDao.queryForObject("ac_contract_info.qAgtConInfo", inMap);
		if (result == null) {
			log.error("dagtbasemsg无此代理商账户，" + inMap.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00027"), "取代理商账户信息错误 :" + inMap.toString());
		}
		return result;
	}
}

package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractDeadInfoEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractInfoEntity;

import java.util.List;

/**
 * 账户信息查询：在网账户、离网账户、用户的付费账户列表、代理商账户
 */
public interface IAccount {

	/**
	 * 账户信息，查不到则报错
	 */
	public ContractInfoEntity getConInfo(long contractNo);

	/**
	 * 离网账户信息，查不到则报错
	 */
	public ContractDeadInfoEntity getConDeadInfo(long contractNo);

	/**
	 * 用户当前有效的付费账户列表
	 */
	public List<ContractEntity> getConList(long idNo);

	/**
	 * 账户与用户的付费关系条数；validFlag非空时只计有效的关系
	 */
	public int cntConUserRel(long contractNo, long idNo, String validFlag);

	/**
	 * 客户下的账户列表
	 */
	public List<ContractInfoEntity> getContractInfo(long custId);

	/**
	 * 按客户证件号码(已加密)查询账户列表
	 */
	public List<AccountListEntity> getAccountByIDICCID(String idIccid);

	/**
	 * 代理商号码对应的账户信息，查不到则报错
	 */
	public ContractInfoEntity getAgtInfo(String agtPhoneNo);
}

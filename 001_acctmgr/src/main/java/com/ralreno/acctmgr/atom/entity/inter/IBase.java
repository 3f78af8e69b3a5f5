/*
 * Read-only lookups of function names, banks and postal banks.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.base.BankEntity;
import com.ralreno.acctmgr.atom.domains.cust.PostBankEntity;

import java.util.List;

/**
 * 基础数据：功能名称、银行、邮政银行
 */
public interface IBase {

	String getFunctionName(String opCode);

	List<BankEntity> getBankInfo(String groupId, String provinceId, String blurBankCode, String blurBankName);

	/**
	 * Overload that takes a bankCode and returns one bank rather than a list.
	 */
	BankEntity getBankInfo(String groupId, String provinceId, String bankCode);

	/**
	 * Postal banks are filtered by region code.
	 */
	List<PostBankEntity> getPostBankInfo(String regionCode, String postBankCode);
}

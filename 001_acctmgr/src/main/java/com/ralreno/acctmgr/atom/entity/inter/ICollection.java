package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.collection.CollectionDispEntity;

import java.util.List;

/**
 * 托收单
 */
public interface ICollection {

	/**
	 * 区县某帐期的托收单，银行代码、托收单号为闭区间(空为不限)；unPrinted为true时只取未打印的
	 */
	public List<CollectionDispEntity> getCollectionOrderList(String disGroupId, int billCycle, String beginBankCode,
			String endBankCode, String beginPrintNo, String endPrintNo, String provinceId, boolean unPrinted);
}

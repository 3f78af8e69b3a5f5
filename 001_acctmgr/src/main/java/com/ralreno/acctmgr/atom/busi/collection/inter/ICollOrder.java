package com.ralreno.acctmgr.atom.busi.collection.inter;

import com.ralreno.acctmgr.atom.domains.collection.CollAdjCheckEntity;

import java.util.List;
import java.util.Map;

/**
 * 托收单：补托记录与托收单明细
 */
public interface ICollOrder {

	/**
	 * 账户在该账务月已补托的次数
	 * @param collAdj 补托信息：账户、账务月
	 */
	int getCollBillAddCount(CollAdjCheckEntity collAdj);

	/**
	 * 账户在该账务月的托收单明细
	 * @param inParam contract_no、year_month
	 * @return 托收单明细，PAY_FEE为托收金额(分)
	 */
	List<Map<String, Object>> getCollBillDet(Map<String, Object> inParam);
}

/*
 * Reads the make-up collection count and the collection bill details for an account and month,
 * each through a single baseDao statement.
 */
package com.ralreno.acctmgr.atom.busi.collection;

import com.ralreno.acctmgr.atom.busi.collection.inter.ICollOrder;
import com.ralreno.acctmgr.atom.domains.collection.CollAdjCheckEntity;
import com.ralreno.acctmgr.common.BaseBusi;

import java.util.List;
import java.util.Map;

/**
 * 托收单：补托记录表 act_colladd_recd，托收单明细表 act_collbill_det
 */
public class CollOrder extends BaseBusi implements ICollOrder {

	@Override
	public int getCollBillAddCount(CollAdjCheckEntity collAdj) {
		Integer cnt = (Integer) baseDao.queryForObject("act_colladd_recd.qCntByConYm", collAdj);
		// If the count query returns no value, the result is 0 rather than a null unboxing.
		return cnt == null ? 0 : cnt;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String, Object>> getCollBillDet(Map<String, Object> inParam) {
		return baseDao.queryForList("act_collbill_det.qCollBillDet", inParam);
	}
}

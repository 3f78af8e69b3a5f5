/*
 * Lists collection orders for one discount group and bill cycle. A filter is added to the key map
 * only when its argument is given, so the statement can skip the filters that are absent.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.collection.CollectionDispEntity;
import com.ralreno.acctmgr.atom.entity.inter.ICollection;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 托收单：act_collorder_info(每账户每帐期一条，print_flag 0未打印 1已打印)
 */
public class Collection extends BaseBusi implements ICollection {

	@Override
	public List<CollectionDispEntity> getCollectionOrderList(String disGroupId, int billCycle, String beginBankCode,
			String endBankCode, String beginPrintNo, String endPrintNo, String provinceId, boolean unPrinted) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("DIS_GROUP_ID", disGroupId);
		inMap.put("BILL_CYCLE", billCycle);
		// Empty bank code and print number bounds are left out of the map rather than sent as
		// empty strings.
		if (StringUtils.isNotEmpty(beginBankCode)) {
			inMap.put("BEGIN_BANK_CODE", beginBankCode);
		}
		if (StringUtils.isNotEmpty(endBankCode)) {
			inMap.put("END_BANK_CODE", endBankCode);
		}
		if (StringUtils.isNotEmpty(beginPrintNo)) {
			// Print numbers are trimmed and parsed to long, so a non-numeric value throws
			// NumberFormatException before any query runs.
			inMap.put("BEGIN_PRINT_NO", Long.parseLong(beginPrintNo.trim()));
		}
		if (StringUtils.isNotEmpty(endPrintNo)) {
			inMap.put("END_PRINT_NO", Long.parseLong(endPrintNo.trim()));
		}
		// When unPrinted is true, only rows with PRINT_FLAG "0" are returned; when false, no print
		// filter is added.
		if (unPrinted) {
			inMap.put("PRINT_FLAG", "0");
		}
		return baseDao.queryForList("act_collorder_info.qCollOrder", inMap);
	}
}

/*
 * Declares queries for a contract's outstanding fees that return string-keyed maps: a detail list,
 * fee summaries by contract or by contract and customer, and His and Dead variants.
 */
package com.ralreno.acctmgr.atom.busi.query.inter;

import java.util.List;
import java.util.Map;

public interface IOweBill {

	/**
	 * 获取欠费详单 -- 当前欠费
	 * 
	 * @param conNo
	 * @return
	 */
	public List<Map<String, Object>> getOweDetailList(long conNo);

	public Map<String, Object> getOweFeeInfo(long contractNo);
	
	public Map<String,Object> getOweFeeInfo(long contractNo,long custId);
	
	public Map<String,Object> getHisOweFeeInfo(long contractNo);

	public Map<String, Object> getDeadOweFeeInfo(Long contractNo,
			Long userIdNo);

}

package com.ralreno.acctmgr.atom.busi.adj.inter;

import java.util.Map;

/**
 * Adjustment operations. Each takes and returns a loosely typed map, so callers and
 * implementations must agree on the keys.
 */
public interface IAdjCommon {

  
	/**
	 * 负化调账
	 * 
	 * @Title: MinusAdj
	 * @param inParam
	 * @return Map<String, Object>
	 */
	Map<String, Object> MinusAdj(Map<String, Object> inParam);
	
	/**
	 * 微调账（按账本）
	 * 
	 * @Title: MicroAdj
	 * @param inParam
	 * @return Map<String, Object>
	 */
	Map<String, Object> MicroAdj(Map<String, Object> inParam);

	
	/**
	 * 欠费后付费调账
	 * @Title: doAdjOweFinal
	 * @Param inParam
	 * @return Map<String, Object>
	 */
	Map<String, Object> doAdjOweFinal(Map<String, Object> inParam);
}

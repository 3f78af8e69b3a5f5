/*
 * Declares a rate lookup returning a map and a fee lookup returning a long, both taking maps.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import java.util.Map;

public abstract interface IDelay {

	public abstract Map<String, Object> getDelayRate(Map<String, Object> paramMap);

    /**
     * 获取滞纳金
     * 
     * @param delayInfoMap
     * @return
     */
    public abstract long getDelayFee(Map<String, Object> delayInfoMap);
}

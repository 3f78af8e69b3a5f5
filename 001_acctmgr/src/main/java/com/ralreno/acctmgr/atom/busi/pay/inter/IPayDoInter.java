package com.ralreno.acctmgr.atom.busi.pay.inter;

import java.util.Map;

/**
 * Confirm services sit beside explicit commit and rollback on the same implementation.
 */
public interface IPayDoInter {

    /**
     * 预交费8000确认服务
     * @param inMap
     * @return
     */
    public abstract Map<String, Object> doS8000Cfm(Map<String, Object> inMap) ;

    /**
     * 预交费8056确认服务
     * @param inMap
     * @return
     */
    public abstract Map<String, Object> doS8056Foreign(Map<String, Object> inMap) ;
    
    /** 事务提交 */
    void commit();

    /** 事务回滚 */
    void rollback();
}

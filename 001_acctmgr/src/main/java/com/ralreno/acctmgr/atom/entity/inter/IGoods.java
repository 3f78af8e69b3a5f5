package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcDetailInfoEntity;

/**
 * Both lookups take a primitive long custId, so a null id cannot reach them.
 */
public abstract interface IGoods {

    /**
     * 
     * 判断该用户是否存在货款产品
     * @param custId
     * @param accessNum
     * @return
     */
    public abstract boolean isOrderGoods(long custId, String accessNum);

    /**
     * 
     * 查询套餐信息
     * @param custId
     * @return
     */
    public abstract UserPdPrcDetailInfoEntity getPacketPrcInfo(long custId);
}

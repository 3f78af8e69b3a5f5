package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.deposit.DepositInfoEntity;

import java.util.List;

/**
 * custId is boxed, so callers may pass null along with the String arguments.
 */
public abstract interface IDeposit {

    /**
     * 获取缴费定单详情
     * 
     * @param tradeId
     * @param custId
     * @param statusCd
     * @return 
     */
    public abstract List<DepositInfoEntity> getDepositInfo(String tradeId,
            Long custId, String statusCd);

}

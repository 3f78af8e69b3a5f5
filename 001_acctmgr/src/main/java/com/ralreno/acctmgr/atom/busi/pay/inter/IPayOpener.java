/*
 * Declares the operations for paying or topping up on account opening, and for moving an account
 * book's expiry and wake-up times.
 */
package com.ralreno.acctmgr.atom.busi.pay.inter;

import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;

import java.util.Map;

/**
 * Opening takes the request map plus the payer and pay-book entities and a cycle type; the other
 * operations take only a map or a book id.
 */
public interface IPayOpener {

    /** 新开户交费或充值 */
    void doConUserOpen(Map<String, Object> inParam, PayUserBaseEntity payUserBaseEntity, PayBookEntity payBookEntity, String cycleType);
    
    /** 修改失效时间 */
    void updateExpireTime(Map<String, Object> inParam);
    /**** 
     * 按月下账解约后，更新失效时间
     * @param inParam
     */
    void cancelExpireTime(Map<String, Object> inParam);
    
    /** 供给唤醒使用 */
    boolean upAwokeTime(long accountBookId, int iCycleMonth  );
}

/*
 * Declares customer lookups that return typed entities for individual customers, group customers
 * and taxpayer info, plus a contact's staff returned as a String; implementations decide how each
 * key is resolved.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.GrpCustInfoEntity;
import com.ralreno.acctmgr.atom.domains.cust.TaxPayerInfo;

public abstract interface ICust {

    public abstract CustInfoEntity getCustInfo(Long custId, String custOrdId);

    /**
     * 获取集团客户信息
     * 
     * @param custId
     * @param prodOrdId
     * @return
     */
    public abstract GrpCustInfoEntity getGrpCustInfo(Long custId, Long prodOrdId);
    
    public String getGrpContactStaff(Long contactId);
    
    public TaxPayerInfo getTaxPayerInfo(long custId, String prodId);
}

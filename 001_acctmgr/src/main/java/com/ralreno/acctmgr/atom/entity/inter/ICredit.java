/*
 * Declares credit operations with no implementation of its own. Some methods take typed keys such
 * as a customer or group id and return domain entities. Others pass a String-keyed Map in and out,
 * so the keys a caller must supply are set by the implementing class, not by this interface. The
 * same entity types appear in both reads and writes: for example, GrpCreditEntity is returned by
 * getGrpCredit and accepted by saveGrpCredit and updateGrpCredit.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.cct.CctDynamicCreditInfoEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditAdjEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditChgHisEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditDetailEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditInfoEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditListEntity;
import com.ralreno.acctmgr.atom.domains.cct.GrpCreditEntity;
import com.ralreno.acctmgr.atom.domains.cct.GrpRedEntity;

import java.util.List;
import java.util.Map;

/**
 * The abstract modifier has no effect on an interface; every method here is implicitly public and
 * abstract whether or not the keyword is written.
 */
public abstract interface ICredit {

    public abstract CreditInfoEntity getCreditInfo(long custId, String custOrdId);

    /**
     * Returns the same entity type as getCreditInfo for one customer id, differing only in the
     * second key passed with it.
     */
    public abstract CreditInfoEntity getCreditInfoByIdNo(long custId, String idIccid);

    public abstract String getCreditName(String creditCode, String creditClass);

    public abstract GrpCreditEntity getGrpCredit(long groupId);

    /**
     * Returns an int count for the group id rather than the entity, which lets a caller check for
     * an existing record before choosing saveGrpCredit or updateGrpCredit.
     */
    public abstract int getCntGrpCredit(long groupId);

    public abstract void saveGrpCredit(GrpCreditEntity creditEntity);

    public abstract void updateGrpCredit(GrpCreditEntity creditEntity);

    /**
     * Boxed Long parameters and return let null pass through, unlike the primitive groupId of
     * getGrpCredit; startTime is a String, so its format is fixed by the implementation.
     */
    public abstract Long getLimitOweFee(Long groupId, String accessNum, String startTime);

    /**
     * 获取信用信息
     * @param iBossDataIO
     * @return
     */
    public Map<String, Object> getCreditInfo(Map<String, Object> iBossDataIO);

    /**
     * Like the Map overload of getCreditInfo, this takes and returns an untyped map, so a wrong
     * key shows up only at run time.
     */
    public Map<String, Object> pQCreditDayByCreditCode(Map<String, Object> iBossDataIO);
    
    /**
     * This method and the next two all accept a CreditAdjEntity and return nothing, so no result
     * comes back to the caller through a return value.
     */
    public void uDnyCredit(CreditAdjEntity credit);
    
    public void applyDnyCredit(CreditAdjEntity credit);
    
    public void cancleDnyCredit(CreditAdjEntity credit);
    
    /**
     * This overloads rather than overrides Object.getClass(), because the parameter list differs;
     * the no-argument getClass() stays available on every implementation.
     */
    public String getClass(Map<String,Object> params);
    
    public String getClassName(Map<String,Object> params) ;
    
    public Map<String, Object> qNoDateCreditInfo(Map<String, Object> params); 
    
    public List<CreditDetailEntity> qCreditDetail(Map<String, Object> params); 
    
    public List<CreditChgHisEntity> qCreditchgHis(Long custId) ;
    
    public void saveCreditInfo(Map<String, Object> params);
    
    public void saveCreditChgHis(Map<String, Object> params);
    
    public void saveCreditInfoChg(Map<String, Object> params);
    
    public void uCreditGrade(Map<String, Object> params);
    
    public int getCreditInfoCnt(Map<String, Object> params);
    
    public CreditInfoEntity pQCreditInfoById(Map<String, Object> params);
    
    public abstract String getCreditNameForCreditClass(String creditCode, String creditClass) ;
    
    public abstract long qCodePointByCardType(Map<String, Object> params);
    
    public List<CreditListEntity> getCreditList();
    
    public int cntCreditAdj(Long contactId) ;
    
    //获取动态信控签约信息
    public abstract CctDynamicCreditInfoEntity getDynamicCredit(long contactId);
    
    //新增/修改大客户红名单信息
    public void saveGrpRedList(Map<String, Object> redListInfo);
    
    //查询大客户红名单信息
    public GrpRedEntity getGrpRedList(Long grpCustId, Long grpProductId);
}

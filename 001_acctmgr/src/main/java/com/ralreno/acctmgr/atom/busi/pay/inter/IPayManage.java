package com.ralreno.acctmgr.atom.busi.pay.inter;

import com.ralreno.acctmgr.atom.domains.base.LoginBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.DistrictLimitEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.RegionLimitEntity;

import java.util.List;
import java.util.Map;

/**
 * 说明:交费管理相关实现
 */
public interface IPayManage {

    /** 交费入账 */
    public void saveInBook(Map<String, Object> inParam, PayUserBaseEntity compayBaseUser, PayBookEntity payBookEnt);
    /**
     * 营业厅基本服务退款
     * @param compayBaseUser 付费用户
     * @param backWayMap 退款流水对象
     * @return
     */
    Map<String, Object> doBackMoney(PayUserBaseEntity compayBaseUser,PayBookEntity backWayMap);
    /**
     * 销户提交回滚 
     */
    Map<String, Object> doBackMoneyDead(PayUserBaseEntity payUserBaseMap, PayBookEntity backWayMap);
    
    /** 账户余额转移 */
    long transBalance(Map<String, Object> inParam);
    
    /** 账户转移 */
    long trans(Map<String, Object> inParam);
    
    /** 转账 */
    List<Map<String,Object>> transOut( Map<String, Object> inParam, PayUserBaseEntity groupBaseUser, PayBookEntity backWayMap, ITransType iTransType );

    /** 特定支付账户销户时缴费账本的回滚 */
    public void doRollbackCheck(long lContractNo, String sOpcode, int oweDay,Long withdraw, Map<String, Object> inParam);
    /**
     * 用户销户支付转账
     */
    public Map<String, Object> doDeadRollback(Map<String, Object> inMap);

    /** 账户间转账确认 */
    public Map<String, Object> getPayOutMsg(long contractNo, int feeFlag);
    
    /** 用户交费回滚 */
    long  doRollbackCashFee(long inContractNo,  Long inOpFee,  String inOpNote,  LoginBaseEntity inLoginBase );
    
    /** 批量补交费，对应结算历史表回滚 */
    Map<String, Object> doRollbackRecord( Map<String, Object> inParam );

    /**
     * Returns a list of row maps, so a caller must handle zero or several matches for one foreign
     * business type and external serial.
     */
    public List<Map<String, Object>> getPaySnByForeign(String foreignBusiType, String outForeignSn);
    
    /**
     * 销户转账
     */
    Map<String, Object> getDeadPayOutMsg(long contractNo, int feeFlag, long idNo);
    
    /**
     * 取得区域额度限制配置参数
     * @param idNo
     * @param limitType
     */
    RegionLimitEntity getRegionLimitConf(String idNo, String limitType);
    
    /**
     * 取得区县额度限制配置参数
     * @param idNo
     * @param districtCode 
     * @param limitType
     */
    DistrictLimitEntity getDistrictLimitConf(String idNo, String districtCode, String limitType);
    
    /**
     * 插入转账原因表
     * @param inParam
     */
    void insertTransReason(Map<String, Object> inParam);
    
    /**
     * 区域月转移额度更新
     * @param opFee
     * @param regionCode
     * @param contractType
     */
    void updateMonthRegionLimit(long opFee, String regionCode, String contractType);
    
    /**
     * 区域日转移额度更新
     * @param opFee
     * @param regionCode
     * @param contractType
     */
    void updateDayRegionLimit(long opFee, String regionCode, String contractType);
    
    /**
     * 区县月转移额度更新
     * @param opFee
     * @param regionCode
     * @param districtCode
     * @param contractType
     */
    void updateMonthDistrictLimit(long opFee, String regionCode, String districtCode, String contractType);
    
    /**
     * 区县日转移额度更新
     * @param opFee
     * @param regionCode
     * @param districtCode
     * @param contractType
     */
    void updateDayDistrictLimit(long opFee, String regionCode, String districtCode, String contractType);
    
    /**
     * 区域月转出额度校验
     * @param inParam
     */
    void regionMonthLimit(Map<String, Object> inParam);
    
    /**
     * 区域日转出额度校验
     * @param inParam
     */
    void regionDayLimit(Map<String, Object> inParam);
    
    /**
     * 区县日转出额度校验
     * @param inParam
     */
    void districtDayLimit(Map<String, Object> inParam);
    
    /**
     * 配置周期判断
     * @param inParam
     */
    void judgeRLimitCycle(Map<String, Object> inParam);
    
    /**
     * 配置周期判断
     * @param inParam
     */
    void judgeCLimitCycle(Map<String, Object> inParam);
    
    /**
     * 更新区域额度配置表
     * @param idNo
     * @param limitType
     * @param sumLimit
     * @param startDate
     * @param limitCycle
     */
    void updateRegionLimit(String idNo, String limitType, String sumLimit, String startDate, String limitCycle);
    
    /**
     * 更新区县额度配置表
     * @param idNo
     * @param regionCode
     * @param limitType
     * @param conDate
     * @param limitCycle
     * @param sumLimit
     */
    void updateDistrictLimit(String idNo, String regionCode, String limitType, String sumLimit, String conDate, String limitCycle);
    
    /**
     * tandem补交费的回滚处理
     * @param inParam
     */
    void doRollbackTDPayfee(Map<String, Object> inParam);
    
    /**
     * 事物提交
     */
    void commit();
    
    /**
     * 事物回滚
     */
    void rollback();
}

/*
 * Builds the response for an account recharge summary: an account number, a list of AgentOprEntity
 * records, and totals for recharges, reversals and the net recharge amount. The caller fills every
 * field through the setters, then encode() copies all of them into the MBean returned by
 * CommonOutDTO.encode() and logs the result. Nothing here computes a total, and each long field
 * stays 0 unless its setter is called.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.atom.domains.query.AgentOprEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8419InitOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 1L;
    //响应报文属性
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
    private long contractNo;
    /**
     * resultList is package-private, unlike the other fields, and encode() writes it out as given,
     * so a list that was never set is put as null.
     */
    @ParamDesc(path = "RESULTLIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "转账列表", memo = "略")
    List<AgentOprEntity> resultList;
    @ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "long", len = "18", desc = "充值金额", memo = "略")
    private long payMoney;
    @ParamDesc(path = "PAY_NUM", cons = ConsType.CT001, type = "String", len = "18", desc = "充值笔数", memo = "略")
    private long payNum;
    @ParamDesc(path = "BACK_MONEY", cons = ConsType.CT001, type = "long", len = "18", desc = "冲正金额", memo = "略")
    private long backMoney;
    @ParamDesc(path = "BACK_NUM", cons = ConsType.CT001, type = "long", len = "18", desc = "冲正笔数", memo = "略")
    private long backNum;
    /**
     * allMoney is supplied by the caller; nothing here derives it from payMoney and backMoney.
     */
    @ParamDesc(path = "ALL_MONEY", cons = ConsType.CT001, type = "long", len = "18", desc = "实际充值金额", memo = "略")
    private long allMoney;
    @Override
    public MBean encode() {
        // Starting from the parent's bean means the fields below are added to whatever
        // CommonOutDTO.encode() already placed there, not to a fresh bean.
        MBean result = super.encode();
        // Each string literal in these calls matches a field name of this class, so renaming a
        // field must be mirrored here.
        result.setRoot(getPathByProperName("resultList"), resultList);
        result.setRoot(getPathByProperName("contractNo"), contractNo);
        result.setRoot(getPathByProperName("payMoney"), payMoney);
        result.setRoot(getPathByProperName("payNum"), payNum);
        result.setRoot(getPathByProperName("backMoney"), backMoney);
        result.setRoot(getPathByProperName("backNum"), backNum);
        result.setRoot(getPathByProperName("allMoney"), allMoney);
        // The whole encoded bean, list included, goes to the info log on every call, so a large
        // result list produces a large log line.
        log.info(result.toString());
        return result;
    }
    public long getContractNo() {
        return contractNo;
    }
    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }
    public List<AgentOprEntity> getResultList() {
        return resultList;
    }
    public void setResultList(List<AgentOprEntity> resultList) {
        this.resultList = resultList;
    }
    public long getPayMoney() {
        return payMoney;
    }
    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }
    public long getBackMoney() {
        return backMoney;
    }
    public void setBackMoney(long backMoney) {
        this.backMoney = backMoney;
    }
    public long getAllMoney() {
        return allMoney;
    }
    public void setAllMoney(long allMoney) {
        this.allMoney = allMoney;
    }
    public long getPayNum() {
        return payNum;
    }
    public void setPayNum(long payNum) {
        this.payNum = payNum;
    }
    public long getBackNum() {
        return backNum;
    }
    public void setBackNum(long backNum) {
        this.backNum = backNum;
    }

}

/*
 * Response for the agent transaction-list query: payment and reversal counts and amounts, the
 * account balance, and an operation serial number. The caller sets each field, and encode() adds
 * all six to the bean from CommonOutDTO.encode() without logging it. The long fields default to 0
 * and loginAccept to null when unset.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 代理商业清单查询DMOutDTO
 */
public class SAgentOprDmOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = -95059505640662864L;
    //响应报文属性
    @ParamDesc(path = "PAY_SUM", cons = ConsType.CT001, type = "long", len = "10", desc = "缴费笔数", memo = "略")
    private long paySum;
    @ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, type = "long", len = "20", desc = "缴费金额", memo = "略")
    private long payMoney;
    @ParamDesc(path = "UNPAY_SUM", cons = ConsType.CT001, type = "long", len = "10", desc = "冲正笔数", memo = "略")
    private long unPaySum;
    @ParamDesc(path = "UNPAY_MONEY", cons = ConsType.CT001, type = "long", len = "20", desc = "冲正金额", memo = "略")
    private long unPayMoney;
    @ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "20", desc = "账户金额", memo = "略")
    private long prepayFee;
    /**
     * loginAccept is held and emitted as a String, so the caller supplies the serial number
     * already formatted as text.
     */
    @ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, type = "long", len = "18", desc = "操作流水", memo = "略")
    private String loginAccept;

    @Override
    public MBean encode() {
        MBean result = super.encode();
        // Counts and amounts are passed through unchanged as long values; this class does no unit
        // conversion or totalling, so any relation between paySum and payMoney is left to the
        // caller.
        result.setRoot(getPathByProperName("paySum"),paySum);
        result.setRoot(getPathByProperName("payMoney"),payMoney);
        result.setRoot(getPathByProperName("unPaySum"),unPaySum);
        result.setRoot(getPathByProperName("unPayMoney"),unPayMoney);
        result.setRoot(getPathByProperName("prepayFee"),prepayFee);
        result.setRoot(getPathByProperName("loginAccept"),loginAccept);
        return result;
    }

    public long getPaySum() {
        return paySum;
    }
    public void setPaySum(long paySum) {
        this.paySum = paySum;
    }
    public long getPayMoney() {
        return payMoney;
    }
    public void setPayMoney(long payMoney) {
        this.payMoney = payMoney;
    }
    public long getUnPaySum() {
        return unPaySum;
    }
    public void setUnPaySum(long unPaySum) {
        this.unPaySum = unPaySum;
    }
    public long getUnPayMoney() {
        return unPayMoney;
    }
    public void setUnPayMoney(long unPayMoney) {
        this.unPayMoney = unPayMoney;
    }
    public long getPrepayFee() {
        return prepayFee;
    }
    public void setPrepayFee(long prepayFee) {
        this.prepayFee = prepayFee;
    }
    public String getLoginAccept() {
        return loginAccept;
    }
    public void setLoginAccept(String loginAccept) {
        this.loginAccept = loginAccept;
    }
}

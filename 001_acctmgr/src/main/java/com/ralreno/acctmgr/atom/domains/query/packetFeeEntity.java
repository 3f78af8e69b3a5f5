/*
 * Holds one discount package summary for JSON transport: an order type description, a discount
 * name, three long amounts, the months used, and start and end times as strings. Each field is
 * bound by @JSONField and described by @ParamDesc. Setters accept any value without cross-checks.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One yearly packet discount: total, used so far and remainder in fen, and its period.
 */
public class packetFeeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "ORDER_CODE_DESC")
    @ParamDesc(path = "ORDER_CODE_DESC", cons = ConsType.QUES, type = "String", len = "20", desc = "订购类型", memo = "略")
    private String orderCodeDesc;

    @JSONField(name = "CODE_NAME")
    @ParamDesc(path = "CODE_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠名称", memo = "略")
    private String codeName;

    /**
     * totalFav, sumFavoured and remainFavor are stored independently. For example, totalFav 1200
     * with sumFavoured 300 does not make remainFavor 900 unless the filler sets it, so readers
     * should not assume the three agree.
     */
    @JSONField(name = "TOTAL_FAV")
    @ParamDesc(path = "TOTAL_FAV", cons = ConsType.QUES, type = "long", len = "14", desc = "优惠总额", memo = "略")
    private long totalFav;

    @JSONField(name = "SUM_FAVOURED")
    @ParamDesc(path = "SUM_FAVOURED", cons = ConsType.QUES, type = "long", len = "14", desc = "已优惠金额", memo = "略")
    private long sumFavoured;

    @JSONField(name = "REMAIN_FAVOR")
    @ParamDesc(path = "REMAIN_FAVOR", cons = ConsType.QUES, type = "long", len = "14", desc = "剩余优惠金额", memo = "略")
    private long remainFavor;

    /**
     * useMonths is an int that stays 0 when USE_MONTHS is absent. It is not derived from
     * favourBegin or from any clock.
     */
    @JSONField(name = "USE_MONTHS")
    @ParamDesc(path = "USE_MONTHS", cons = ConsType.QUES, type = "int", len = "8", desc = "已使用月数", memo = "略")
    private int useMonths;

    /**
     * favourBegin and favourEnd are plain strings. Nothing checks that the begin precedes the end
     * or that either has a given format.
     */
    @JSONField(name = "FAVOUR_BEGIN")
    @ParamDesc(path = "FAVOUR_BEGIN", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠开始时间", memo = "略")
    private String favourBegin;

    @JSONField(name = "FAVOUR_END")
    @ParamDesc(path = "FAVOUR_END", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠结束时间", memo = "略")
    private String favourEnd;

    public String getOrderCodeDesc() {
        return orderCodeDesc;
    }

    public void setOrderCodeDesc(String orderCodeDesc) {
        this.orderCodeDesc = orderCodeDesc;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public long getTotalFav() {
        return totalFav;
    }

    public void setTotalFav(long totalFav) {
        this.totalFav = totalFav;
    }

    public long getSumFavoured() {
        return sumFavoured;
    }

    public void setSumFavoured(long sumFavoured) {
        this.sumFavoured = sumFavoured;
    }

    public long getRemainFavor() {
        return remainFavor;
    }

    public void setRemainFavor(long remainFavor) {
        this.remainFavor = remainFavor;
    }

    public int getUseMonths() {
        return useMonths;
    }

    public void setUseMonths(int useMonths) {
        this.useMonths = useMonths;
    }

    public String getFavourBegin() {
        return favourBegin;
    }

    public void setFavourBegin(String favourBegin) {
        this.favourBegin = favourBegin;
    }

    public String getFavourEnd() {
        return favourEnd;
    }

    public void setFavourEnd(String favourEnd) {
        this.favourEnd = favourEnd;
    }
}

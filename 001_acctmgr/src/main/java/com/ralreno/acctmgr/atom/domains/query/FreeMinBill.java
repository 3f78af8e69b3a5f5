/*
 * Carries one free-usage allowance row for a price plan. It holds identifying codes and names, an
 * int priority and the unit of measure. The current total, used and remaining amounts appear
 * twice, as display strings and as long values, and the prior month's carried-over total, used and
 * remaining appear as longs. Fields bind through @JSONField to upper-case keys with matching
 * @ParamDesc paths. Each setter writes only its own field, so the string and long forms of one
 * quantity agree only if the filler sets both.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One free-allowance line of a user's bill for one price: amounts as text and as longs, including
 * last month's carry-over.
 */
public class FreeMinBill implements Serializable {

    /**
     * Fixed at 1L so that previously serialized instances keep deserializing while it is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "PROD_PRC_ID")
    @ParamDesc(path = "PROD_PRC_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "资费代码", memo = "略")
    private String prodPrcId;

    @JSONField(name = "PROD_PRC_NAME")
    @ParamDesc(path = "PROD_PRC_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "资费名称", memo = "略")
    private String prodPrcName;

    @JSONField(name = "BUSI_CODE")
    @ParamDesc(path = "BUSI_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "业务类型", memo = "略")
    private String busiCode;

    @JSONField(name = "FAV_CODE")
    @ParamDesc(path = "FAV_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠类型代码", memo = "略")
    private String favCode;

    @JSONField(name = "FAV_TYPE")
    @ParamDesc(path = "FAV_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠类型", memo = "略")
    private String favType;

    /**
     * priority is an int that defaults to 0 when PRIORITY is absent. The class implements no
     * Comparable or ordering, so any sort by priority happens in the caller.
     */
    @JSONField(name = "PRIORITY")
    @ParamDesc(path = "PRIORITY", cons = ConsType.QUES, type = "int", len = "8", desc = "优先级", memo = "略")
    private int priority;

    /**
     * unitCode and unitName describe the unit the amounts are measured in. Neither is checked
     * against the other.
     */
    @JSONField(name = "UNIT_CODE")
    @ParamDesc(path = "UNIT_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "单位代码", memo = "略")
    private String unitCode;

    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "单位名称", memo = "略")
    private String unitName;

    /**
     * total, used and remain are declared as String with length 20 and are the text forms. They
     * are not parsed here, so arithmetic must use the long fields.
     */
    @JSONField(name = "TOTAL")
    @ParamDesc(path = "TOTAL", cons = ConsType.QUES, type = "String", len = "20", desc = "总量", memo = "略")
    private String total;

    @JSONField(name = "USED")
    @ParamDesc(path = "USED", cons = ConsType.QUES, type = "String", len = "20", desc = "已使用量", memo = "略")
    private String used;

    @JSONField(name = "REMAIN")
    @ParamDesc(path = "REMAIN", cons = ConsType.QUES, type = "String", len = "20", desc = "剩余量", memo = "略")
    private String remain;

    /**
     * The long counterparts are not derived from the strings. For example, setting total to a text
     * value leaves longTotal at 0 until setLongTotal is called.
     */
    @JSONField(name = "LONG_TOTAL")
    @ParamDesc(path = "LONG_TOTAL", cons = ConsType.QUES, type = "long", len = "14", desc = "总量数值", memo = "略")
    private long longTotal;

    @JSONField(name = "LONG_USED")
    @ParamDesc(path = "LONG_USED", cons = ConsType.QUES, type = "long", len = "14", desc = "已使用量数值", memo = "略")
    private long longUsed;

    /**
     * longRemain is stored, not computed. With longTotal 100 and longUsed 30 it holds whatever was
     * set, not 70 automatically, and nothing rejects a negative value.
     */
    @JSONField(name = "LONG_REMAIN")
    @ParamDesc(path = "LONG_REMAIN", cons = ConsType.QUES, type = "long", len = "14", desc = "剩余量数值", memo = "略")
    private long longRemain;

    /**
     * The LONG_LAST fields keep last month's carry-over separate from the current figures. No
     * method here adds longLastRemain to longRemain, so any combined allowance is summed outside
     * this class.
     */
    @JSONField(name = "LONG_LAST_TOTAL")
    @ParamDesc(path = "LONG_LAST_TOTAL", cons = ConsType.QUES, type = "long", len = "14", desc = "上月结转总量", memo = "略")
    private long longLastTotal;

    @JSONField(name = "LONG_LAST_USED")
    @ParamDesc(path = "LONG_LAST_USED", cons = ConsType.QUES, type = "long", len = "14", desc = "上月结转已使用量", memo = "略")
    private long longLastUsed;

    @JSONField(name = "LONG_LAST_REMAIN")
    @ParamDesc(path = "LONG_LAST_REMAIN", cons = ConsType.QUES, type = "long", len = "14", desc = "上月结转剩余量", memo = "略")
    private long longLastRemain;

    public String getProdPrcId() {
        return prodPrcId;
    }

    public void setProdPrcId(String prodPrcId) {
        this.prodPrcId = prodPrcId;
    }

    public String getProdPrcName() {
        return prodPrcName;
    }

    public void setProdPrcName(String prodPrcName) {
        this.prodPrcName = prodPrcName;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getFavCode() {
        return favCode;
    }

    public void setFavCode(String favCode) {
        this.favCode = favCode;
    }

    public String getFavType() {
        return favType;
    }

    public void setFavType(String favType) {
        this.favType = favType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public long getLongTotal() {
        return longTotal;
    }

    public void setLongTotal(long longTotal) {
        this.longTotal = longTotal;
    }

    public long getLongUsed() {
        return longUsed;
    }

    public void setLongUsed(long longUsed) {
        this.longUsed = longUsed;
    }

    public long getLongRemain() {
        return longRemain;
    }

    public void setLongRemain(long longRemain) {
        this.longRemain = longRemain;
    }

    public long getLongLastTotal() {
        return longLastTotal;
    }

    public void setLongLastTotal(long longLastTotal) {
        this.longLastTotal = longLastTotal;
    }

    public long getLongLastUsed() {
        return longLastUsed;
    }

    public void setLongLastUsed(long longLastUsed) {
        this.longLastUsed = longLastUsed;
    }

    public long getLongLastRemain() {
        return longLastRemain;
    }

    public void setLongLastRemain(long longLastRemain) {
        this.longLastRemain = longLastRemain;
    }
}

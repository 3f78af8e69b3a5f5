/*
 * Describes one shared allowance line of a family share: the tariff code and name, then the total,
 * used and remaining amounts. Each amount is kept twice, as display text and as a raw long, and
 * fastjson writes the two forms under separate keys such as TOTAL and LONG_TOTAL. The two forms
 * are independent fields, so the producer has to set both.
 */
package com.ralreno.acctmgr.atom.domains.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One shared free-allowance line (voice or flow) of a family share query. Amounts go out twice: as
 * display text and as the raw long.
 */
public class FamFreeUseInfoEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from computing one from the class shape,
     * so compatible edits do not break reading older streams.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "PRC_ID")
    @ParamDesc(path = "PRC_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "资费代码", memo = "略")
    private String prcId;

    @JSONField(name = "PRCID_NAME")
    @ParamDesc(path = "PRCID_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "资费名称", memo = "略")
    private String prcidName;

    /**
     * Display text for the total. Setting it leaves longTotal untouched, and setting longTotal
     * leaves it untouched too.
     */
    @JSONField(name = "TOTAL")
    @ParamDesc(path = "TOTAL", cons = ConsType.QUES, type = "String", len = "20", desc = "总量", memo = "略")
    private String total;

    /**
     * The raw total reads 0 when unset, because it is a primitive long.
     */
    @JSONField(name = "LONG_TOTAL")
    @ParamDesc(path = "LONG_TOTAL", cons = ConsType.QUES, type = "long", len = "14", desc = "总量数值", memo = "略")
    private long longTotal;

    @JSONField(name = "USED")
    @ParamDesc(path = "USED", cons = ConsType.QUES, type = "String", len = "20", desc = "已使用量", memo = "略")
    private String used;

    @JSONField(name = "LONG_USED")
    @ParamDesc(path = "LONG_USED", cons = ConsType.QUES, type = "long", len = "14", desc = "已使用量数值", memo = "略")
    private long longUsed;

    /**
     * Nothing here checks that the remaining amount equals total minus used. With longTotal 1000
     * and longUsed 300, longRemain stays whatever its setter got, not 700.
     */
    @JSONField(name = "REMAIN")
    @ParamDesc(path = "REMAIN", cons = ConsType.QUES, type = "String", len = "20", desc = "剩余量", memo = "略")
    private String remain;

    @JSONField(name = "LONG_REMAIN")
    @ParamDesc(path = "LONG_REMAIN", cons = ConsType.QUES, type = "long", len = "14", desc = "剩余量数值", memo = "略")
    private long longRemain;

    public String getPrcId() {
        return prcId;
    }

    public void setPrcId(String prcId) {
        this.prcId = prcId;
    }

    public String getPrcidName() {
        return prcidName;
    }

    public void setPrcidName(String prcidName) {
        this.prcidName = prcidName;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public long getLongTotal() {
        return longTotal;
    }

    public void setLongTotal(long longTotal) {
        this.longTotal = longTotal;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public long getLongUsed() {
        return longUsed;
    }

    public void setLongUsed(long longUsed) {
        this.longUsed = longUsed;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public long getLongRemain() {
        return longRemain;
    }

    public void setLongRemain(long longRemain) {
        this.longRemain = longRemain;
    }
}

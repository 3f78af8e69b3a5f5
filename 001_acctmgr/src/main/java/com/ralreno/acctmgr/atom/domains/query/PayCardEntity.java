/*
 * Maps a payment serial (PAY_SN, a long) and a payment date (TOTAL_DATE, an int) to their JSON
 * keys and ParamDesc metadata.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One row of bal_paycard_recd.
 */
public class PayCardEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "PAY_SN")
    @ParamDesc(path = "PAY_SN", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费流水", memo = "略")
    private long paySn;

    /**
     * totalDate is an int with a declared length of 8. An eight-digit value fits, since an int
     * reaches 2147483647, but it has no date type, so comparisons are purely numeric.
     */
    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.QUES, type = "int", len = "8", desc = "缴费日期", memo = "略")
    private int totalDate;

    public long getPaySn() {
        return paySn;
    }

    public void setPaySn(long paySn) {
        this.paySn = paySn;
    }

    public int getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(int totalDate) {
        this.totalDate = totalDate;
    }
}

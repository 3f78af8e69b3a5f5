/*
 * Describes one bill-cycle fee line on an invoice: the cycle, its start and end as strings, and
 * three amounts for printed, total and paid fees. It is a bean with getters and setters only and
 * holds no logic.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One fee line of an invoice (one bill cycle). SBuildInvcInfoPrintInDTO binds request entries to
 * it, so the JSON names are the request keys.
 */
public class InvoMutiMonEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "BILL_CYCLE")
    @ParamDesc(path = "BILL_CYCLE", cons = ConsType.QUES, type = "int", len = "8", desc = "账期", memo = "略")
    private int billCycle;

    /**
     * BILL_BEGIN and BILL_END are unparsed strings, so nothing here checks that the end follows
     * the start.
     */
    @JSONField(name = "BILL_BEGIN")
    @ParamDesc(path = "BILL_BEGIN", cons = ConsType.QUES, type = "String", len = "20", desc = "账期开始日期", memo = "略")
    private String billBegin;

    @JSONField(name = "BILL_END")
    @ParamDesc(path = "BILL_END", cons = ConsType.QUES, type = "String", len = "20", desc = "账期结束日期", memo = "略")
    private String billEnd;

    /**
     * PRINT_FEE, TOTAL_FEE and PAY_FEE are independent primitive longs that the class does not
     * relate. A line with TOTAL_FEE 5000 and PRINT_FEE 3000 is kept exactly as given, and any
     * absent amount becomes 0.
     */
    @JSONField(name = "PRINT_FEE")
    @ParamDesc(path = "PRINT_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "打印金额", memo = "略")
    private long printFee;

    @JSONField(name = "TOTAL_FEE")
    @ParamDesc(path = "TOTAL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "总金额", memo = "略")
    private long totalFee;

    @JSONField(name = "PAY_FEE")
    @ParamDesc(path = "PAY_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "缴费金额", memo = "略")
    private long payFee;

    public int getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }

    public String getBillBegin() {
        return billBegin;
    }

    public void setBillBegin(String billBegin) {
        this.billBegin = billBegin;
    }

    public String getBillEnd() {
        return billEnd;
    }

    public void setBillEnd(String billEnd) {
        this.billEnd = billEnd;
    }

    public long getPrintFee() {
        return printFee;
    }

    public void setPrintFee(long printFee) {
        this.printFee = printFee;
    }

    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public long getPayFee() {
        return payFee;
    }

    public void setPayFee(long payFee) {
        this.payFee = payFee;
    }
}

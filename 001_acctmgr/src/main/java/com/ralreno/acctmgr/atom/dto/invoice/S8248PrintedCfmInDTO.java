/*
 * Input for confirming a void or reversal of an issued VAT invoice. After the common input fields,
 * decode() reads the print month, operation type, approver ID, reason and order number from
 * BUSI_INFO. All fields except the reason are required. The first missing one raises a
 * BusiException with an 8000 code: 01008, 01021, 01022 or 01023, in the order the fields are read.
 * Later fields are not read after that.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 增值税作废或冲红确认入参
 */
public class S8248PrintedCfmInDTO extends CommonInDTO {
    private static final long serialVersionUID = -4228998355025832779L;
    /**
     * 打印发票月份
     */
    @ParamDesc(path = "BUSI_INFO.PRINT_MONTH", cons = ConsType.CT001, type = "int", len = "10", desc = "打印发票月份", memo = "略")
    private int printMon;

    /**
     * 作废或冲红操作类型
     */
    @ParamDesc(path = "BUSI_INFO.OPR_TYPE", cons = ConsType.CT001, type = "int", len = "2", desc = "发票申请操作类型", memo = "略")
    private int oprType;

    /**
     * 审批工号
     */
    @ParamDesc(path = "BUSI_INFO.REPORT_TO", cons = ConsType.CT001, type = "String", len = "20", desc = "审批工号", memo = "略")
    private String reportTo;

    /**
     * 操作原因
     */
    @ParamDesc(path = "BUSI_INFO.RESON", cons = ConsType.CT001, type = "String", len = "100", desc = "操作原因", memo = "略")
    private String reson;

    /**
     * 增值税发票单据号
     */
    @ParamDesc(path = "BUSI_INFO.ORDER_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "单据号", memo = "略")
    private long orderSn;

    public int getPrintMon() {
        return printMon;
    }

    public void setPrintMon(int printMon) {
        this.printMon = printMon;
    }

    public int getOprType() {
        return oprType;
    }

    public void setOprType(int oprType) {
        this.oprType = oprType;
    }

    public String getReportTo() {
        return reportTo;
    }

    public void setReportTo(String reportTo) {
        this.reportTo = reportTo;
    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public void decode(MBean bean) {
        // The base decode runs first, so the common input fields are set before the business
        // checks.
        super.decode(bean);

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("printMon")))) {
            // Integer.parseInt turns non-numeric month text into a NumberFormatException rather
            // than the BusiException used for an empty value. The same holds for oprType below.
            printMon = Integer.parseInt(bean.getStr(getPathByProperName("printMon")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01008"), "发票打印账期为空！");
        }

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("oprType")))) {
            // No range check is made here, so any integer operation type is accepted.
            oprType = Integer.parseInt(bean.getStr(getPathByProperName("oprType")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01021"), "作废或冲红操作类型不可为空！");
        }

        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("reportTo")))) {
            // The approver ID is stored as raw text; its length is not checked against the
            // annotated limit of 20.
            reportTo = bean.getStr(getPathByProperName("reportTo"));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01022"), "审批工号不可为空！");
        }

        // The reason is the only optional field. When it is empty or absent, reson stays null and
        // no error is raised.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("reson")))) {
            reson = bean.getStr(getPathByProperName("reson"));
        }

        // orderSn is checked last. For example, a request complete except for orderSn sets
        // printMon, oprType, reportTo and reson, then fails with 01023.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("orderSn")))) {
            orderSn = ValueUtils.longValue(bean.getStr(getPathByProperName("orderSn")));
        } else {
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01023"), "增值税发票单据号不可为空！");
        }

    }
}

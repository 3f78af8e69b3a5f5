/*
 * Input for ending an invoice flow. After the common input fields, decode() reads an order number,
 * a year-month and an operation type from BUSI_INFO. None of these is required: an empty or
 * missing value leaves its field at 0 instead of raising an error.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 流程结束确认入参
 */
public class S8248FlowOverCfmInDTO extends CommonInDTO {
    private static final long serialVersionUID = -6774306123595871615L;

    /**
     * 单据号
     */
    @ParamDesc(path = "BUSI_INFO.ORDER_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "单据号", memo = "略")
    private long orderSn;

    /**
     * 申请年月
     */
    @ParamDesc(path = "BUSI_INFO.YEAR_MONTH", cons = ConsType.CT001, type = "int", len = "10", desc = "申请年月", memo = "略")
    private int yearMon;


    /**
     * 操作类型
     */
    @ParamDesc(path = "BUSI_INFO.OPR_TYPE", cons = ConsType.CT001, type = "int", len = "2", desc = "操作类型", memo = "1:发票结束流程，2:审批不通过，删除发票记录")
    private int oprType;

    public long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(long orderSn) {
        this.orderSn = orderSn;
    }

    public int getYearMon() {
        return yearMon;
    }

    public void setYearMon(int yearMon) {
        this.yearMon = yearMon;
    }

    public int getOprType() {
        return oprType;
    }

    public void setOprType(int oprType) {
        this.oprType = oprType;
    }

    @Override
    public void decode(MBean bean) {
        // The base decode runs first, so the common input fields are filled before the business
        // fields.
        super.decode(bean);
        // orderSn is converted with ValueUtils.longValue. If the text is empty or absent, no
        // assignment happens and the field keeps 0.
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("orderSn")))) {
            orderSn = ValueUtils.longValue(bean.getStr(getPathByProperName("orderSn")));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("yearMon")))) {
            // Integer.parseInt throws NumberFormatException on non-numeric text such as "12a",
            // unlike the empty case, which is silently skipped.
            yearMon = Integer.parseInt(bean.getStr(getPathByProperName("yearMon")));
        }
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("oprType")))) {
            // oprType is stored without a range check. Its annotation memo gives 1 for ending the
            // invoice flow and 2 for a refused approval that deletes the invoice record.
            oprType = Integer.parseInt(bean.getStr(getPathByProperName("oprType")));
        }
    }
}

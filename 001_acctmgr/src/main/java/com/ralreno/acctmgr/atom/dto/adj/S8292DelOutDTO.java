/*
 * Reply for deleting a refund reason, with the same two fields and body keys as the add reply: an
 * operation serial number and an operation date, written by encode under OPR_SN and TOTAL_DATE
 * after the base fields.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8292DelOutDTO extends CommonOutDTO
{

    private static final long serialVersionUID = 2051738856094916726L;

    /**
     * 流水号
     */
    @JSONField(name = "OPR_SN")
    @ParamDesc(path = "OPR_SN", cons = ConsType.CT001, type = "long", len = "18", desc = "操作流水", memo = "略")
    protected long oprSn;

    /**
     * 操作日期
     */
    @JSONField(name = "TOTAL_DATE")
    @ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "int", len = "8", desc = "操作日期", memo = "略")
    protected long totalDate;

    /**
     * Values go out as stored, so an unset serial number or date is sent as 0. The literal keys
     * must match the ParamDesc paths above by hand, since nothing here ties the two together.
     */
    @Override
    public MBean encode()
    {
        MBean mbean = super.encode();
        mbean.setBody("OPR_SN", this.oprSn);
        mbean.setBody("TOTAL_DATE", this.totalDate);
        return mbean;
    }

    /**
     * @return the oprSn
     */
    public long getOprSn()
    {
        return oprSn;
    }

    /**
     * @param oprSn the oprSn to set
     */
    public void setOprSn(long oprSn)
    {
        this.oprSn = oprSn;
    }

    /**
     * @return the totalDate
     */
    public long getTotalDate()
    {
        return totalDate;
    }

    /**
     * @param totalDate the totalDate to set
     */
    public void setTotalDate(long totalDate)
    {
        this.totalDate = totalDate;
    }

}

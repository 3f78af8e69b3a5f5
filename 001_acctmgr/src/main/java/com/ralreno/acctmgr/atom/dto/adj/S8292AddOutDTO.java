/*
 * Reply for adding a refund reason, carrying an operation serial number and an operation date as
 * longs; encode adds both to the MBean body under OPR_SN and TOTAL_DATE on top of the base reply.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8292AddOutDTO extends CommonOutDTO
{

    private static final long serialVersionUID = -5593656299545745989L;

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
     * Both values are written as stored, so a field whose setter was never called goes out as 0.
     * The keys are literals repeating the ParamDesc paths, so a changed path must be edited in
     * both places.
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

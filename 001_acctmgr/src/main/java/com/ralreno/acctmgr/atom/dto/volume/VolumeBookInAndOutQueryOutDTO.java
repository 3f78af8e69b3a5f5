/*
 * Output DTO that returns the income and expense detail rows of a traffic account, along with a
 * count string. encode starts from the superclass bean and adds both values at the root under
 * BUSI_INFO paths. The count is not derived from the list: the caller sets each one separately.
 */
package com.ralreno.acctmgr.atom.dto.volume;

import com.ralreno.acctmgr.atom.domains.volume.VolumeBookInOutDetail;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * @ClassName: VolumeBookInAndOutQueryOutDTO
 * @Description: 流量活动预约收支明细表出参DTO
 */

public class VolumeBookInAndOutQueryOutDTO extends CommonOutDTO {
    /**
     * The count is declared as a string of up to 4 characters, such as "3". Nothing in this class
     * checks it against details.size().
     */
    @ParamDesc(path = "BUSI_INFO.QUERY_COUNT", cons = ConsType.CT001, type = "string", len = "4", desc = "返回账本个数", memo = "")
    private String queryCount;

    // 流量帐本信息-->返回多个明细结果
    @ParamDesc(path = "BUSI_INFO.IN_OUT_DETAIL", cons = ConsType.CT001, type = "compx", len = "", desc = "流量帐本收支明细列表", memo = "")
    private List<VolumeBookInOutDetail> details;

    @Override
    public MBean encode() {
        MBean mbean = super.encode();
        mbean.setRoot(this.getPathByProperName("queryCount"), this.queryCount);
        // The detail list is written after the count, in one call, under BUSI_INFO.IN_OUT_DETAIL.
        mbean.setRoot(this.getPathByProperName("details"), this.details);
        return mbean;
    }

    public String getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(String queryCount) {
        this.queryCount = queryCount;
    }

    public List<VolumeBookInOutDetail> getDetails() {
        return details;
    }

    public void setDetails(List<VolumeBookInOutDetail> details) {
        this.details = details;
    }

}

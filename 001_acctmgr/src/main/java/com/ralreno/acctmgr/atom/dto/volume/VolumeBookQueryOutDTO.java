/*
 * Output DTO that returns a traffic total, a count of accounts, and the account detail rows.
 * encode starts from the superclass bean and writes the three values at the root under their
 * BUSI_INFO paths, in field order. All three are set by the caller and none is computed here.
 * Fields left unset are null when encode runs.
 */
package com.ralreno.acctmgr.atom.dto.volume;

import com.ralreno.acctmgr.atom.domains.volume.VolumeBookDetail;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * @ClassName: VolumeBookQueryOutDTO
 * @Description: 流量活动预约可用流量查询出参DTO
 */

public class VolumeBookQueryOutDTO extends CommonOutDTO {
    // 流量总量-->一级申请流量或者预存流量
    @ParamDesc(path = "BUSI_INFO.QUERY_ALLVALUE", cons = ConsType.CT001, type = "string", len = "18", desc = "总量信息", memo = "")
    private String queryAllValue;

    /**
     * Declared as a string of up to 4 characters. It is set independently of bookDetails, so the
     * caller must keep the two consistent, for example "2" for a two-element list.
     */
    @ParamDesc(path = "BUSI_INFO.QUERY_COUNT", cons = ConsType.CT001, type = "string", len = "4", desc = "返回账本个数", memo = "")
    private String queryCount;

    // 流量帐本信息-->返回多个明细结果
    @ParamDesc(path = "BUSI_INFO.BOOK_DETAIL", cons = ConsType.CT001, type = "compx", len = "", desc = "流量帐本明细列表", memo = "")
    private List<VolumeBookDetail> bookDetails;

    @Override
    public MBean encode() {
        MBean mbean = super.encode();
        // The total is carried as a string declared up to 18 characters, so it is written as
        // given, with no numeric formatting here.
        mbean.setRoot(this.getPathByProperName("queryAllValue"), this.queryAllValue);
        mbean.setRoot(this.getPathByProperName("queryCount"), this.queryCount);
        mbean.setRoot(this.getPathByProperName("bookDetails"), this.bookDetails);
        return mbean;
    }

    public String getQueryAllValue() {
        return queryAllValue;
    }

    public void setQueryAllValue(String queryAllValue) {
        this.queryAllValue = queryAllValue;
    }

    public String getQueryCount() {
        return queryCount;
    }

    public void setQueryCount(String queryCount) {
        this.queryCount = queryCount;
    }

    public List<VolumeBookDetail> getBookDetails() {
        return bookDetails;
    }

    public void setBookDetails(List<VolumeBookDetail> bookDetails) {
        this.bookDetails = bookDetails;
    }

}

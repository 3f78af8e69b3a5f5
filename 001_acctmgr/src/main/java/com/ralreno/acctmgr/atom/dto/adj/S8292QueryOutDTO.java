/*
 * Reply for the S8292 reason query: a count and a list of ComplainAdjReasonEntity rows, which
 * encode adds to the MBean body under LEN_REASONINFO and LIST_REASONINFO after the fields from the
 * base class.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8292QueryOutDTO extends CommonOutDTO
{

    private static final long serialVersionUID = 4804639005628411601L;

    /**
     * 长度
     */
    @JSONField(name = "LEN_REASONINFO")
    @ParamDesc(path = "LEN_REASONINFO", cons = ConsType.CT001, type = "int", len = "10", desc = "原因业务列表长度", memo = "略")
    protected int lenReasonInfo;

    /**
     * 原因业务列表
     */
    @JSONField(name = "LIST_REASONINFO")
    @ParamDesc(path = "LIST_REASONINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "原因业务列表", memo = "略")
    protected List<ComplainAdjReasonEntity> listReasonInfo;

    /**
     * lenReasonInfo is written as set and is not computed from listReasonInfo, so the caller sets
     * both; a list of five rows needs setLenReasonInfo(5), or the body carries 0 beside five
     * entries. A list never set goes out as null.
     */
    @Override
    public MBean encode()
    {
        MBean mbean = super.encode();
        mbean.setBody("LEN_REASONINFO", this.lenReasonInfo);
        mbean.setBody("LIST_REASONINFO", this.listReasonInfo);
        return mbean;
    }

    public int getLenReasonInfo()
    {
        return lenReasonInfo;
    }

    public void setLenReasonInfo(int lenReasonInfo)
    {
        this.lenReasonInfo = lenReasonInfo;
    }

    /**
     * @return the listReasonInfo
     */
    public List<ComplainAdjReasonEntity> getListReasonInfo()
    {
        return listReasonInfo;
    }

    /**
     * @param listReasonInfo the listReasonInfo to set
     */
    public void setListReasonInfo(List<ComplainAdjReasonEntity> listReasonInfo)
    {
        this.listReasonInfo = listReasonInfo;
    }

}

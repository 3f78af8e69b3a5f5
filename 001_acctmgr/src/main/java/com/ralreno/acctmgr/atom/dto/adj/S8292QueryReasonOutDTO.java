/*
 * Reply for the S8292 reason lookup, laid out exactly like S8292QueryOutDTO: a count and a list of
 * ComplainAdjReasonEntity rows, written by encode into the MBean body under LEN_REASONINFO and
 * LIST_REASONINFO after the base fields.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8292QueryReasonOutDTO extends CommonOutDTO
{

    private static final long serialVersionUID = 7276572582342818395L;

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
     * The count is copied as stored, not taken from the list size, so callers keep the two in step
     * themselves; for an empty list they would set 0. The keys are literals that repeat the
     * ParamDesc paths, so a path change must be made in both places.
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

/*
 * Returns the configured red-reversal reasons as dictionary entries. encode starts from the base
 * class MBean and adds the list under the path found for reasonList.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 冲红原因配置查询
 * 
 */
public class S8248QueryRedReasonOutDTO extends CommonOutDTO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -5157144857260352891L;
    

    /**
     * 冲红原因列表
     */
    @JSONField(name="REASON_LIST")
    @ParamDesc(path="REASON_LIST", cons = ConsType.PLUS,
            type="compx", len="1", desc = "冲红原因配置", memo = "略")
    private List<PubCodeDictEntity> reasonList = new ArrayList<PubCodeDictEntity>();
    
    /**
     * 编码
     */
    @Override
    public MBean encode() {
        MBean result = super.encode();
        // reasonList starts as an empty list, so REASON_LIST is sent as an empty list when no
        // reasons are set. Passing null to setReasonList makes it null instead.
        result.setRoot(getPathByProperName("reasonList"), this.reasonList);
        return result;
    }

    public List<PubCodeDictEntity> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<PubCodeDictEntity> reasonList) {
        this.reasonList = reasonList;
    }
}

/*
 * Response listing collection codes under QUERY_LIST.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.atom.domains.collection.CollCodeEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类S8225CollCodeOutDTO.java 的实现描述：托收代码查询出参
 */
public class S8225CollCodeOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 1315605996110076948L;

    /** 托收代码列表 */
    @ParamDesc(path = "QUERY_LIST", cons = ConsType.QUES, type = "compx", len = "", desc = "托收代码列表", memo = "略")
    List<CollCodeEntity> collCodeList;

    /**
     * Creates the list up front so encode writes an empty list, not null, when no codes were
     * added.
     */
    public S8225CollCodeOutDTO() {
        super();
        this.collCodeList = new ArrayList<CollCodeEntity>();
    }

    @Override
    public MBean encode() {
        // A fresh MBean, not super.encode(), so the list is the only value in the output.
        MBean result = new MBean();
        result.setRoot(getPathByProperName("collCodeList"), this.collCodeList);
        return result;
    }

    public List<CollCodeEntity> getCollCodeList() {
        return collCodeList;
    }

    public void setCollCodeList(List<CollCodeEntity> collCodeList) {
        this.collCodeList = collCodeList;
    }
}

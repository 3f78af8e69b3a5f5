/*
 * Output DTO that carries a list of GroupInfoEntity items back from a region query. encode takes
 * the MBean built by the parent class and adds the list at the path that getPathByProperName
 * returns for the field name.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.GroupInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SDistrictRegionGetRegionListOutDTO extends CommonOutDTO{

    private static final long serialVersionUID = 7637314662589639228L;

    @ParamDesc(path = "LIST_CITIES", cons = ConsType.STAR, type = "compx", len = "1", desc = "地区市列表", memo = "略")
    @JSONField(name = "LIST_CITIES")
    protected List<GroupInfoEntity> listCities;

    @Override
    public MBean encode() {
        MBean encode = super.encode();
        
        // listCities has no initializer, so unless setListCities was called, the value handed to
        // setRoot here is null.
        encode.setRoot(getPathByProperName("listCities"), this.listCities);

        return encode;
    }
    public List<GroupInfoEntity> getListCities() {
        return listCities;
    }
    public void setListCities(List<GroupInfoEntity> listCities) {
        this.listCities = listCities;
    }

}

/*
 * Output DTO that returns a list of GroupInfoEntity items for a province lookup. encode takes the
 * parent's MBean and adds the list at the path getPathByProperName gives for the field name.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.GroupInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SDistrictRegionListRegionByProvinceIdOutDTO extends CommonOutDTO{

    private static final long serialVersionUID = 7637314662589639228L;

    @ParamDesc(path = "LIST_CITIES", cons = ConsType.STAR, type = "compx", len = "1", desc = "地区市列表", memo = "略")
    @JSONField(name = "LIST_CITIES")
    protected List<GroupInfoEntity> listCities;

    @Override
    public MBean encode() {
        MBean encode = super.encode();
        
        // There is no initializer on listCities, so the value passed here is null whenever
        // setListCities was never called.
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

/*
 * Response carrying a list of district ChngroupDictEntity records, serialised two ways: encode()
 * puts the list into the MBean under the path resolved for listDistricts, and the fastjson
 * @JSONField gives it the name LIST_DISTRICTS in JSON output.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.base.ChngroupDictEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SDistrictRegionGetDistrictListOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 1L;
    //添加JSON序列化NAME
    @JSONField(name = "LIST_DISTRICTS")
    @ParamDesc(path = "LIST_DISTRICTS", cons = ConsType.STAR, type = "compx", len = "1", desc = "区县列表", memo = "略")
    protected List<ChngroupDictEntity> listDistricts;

    @Override
    public MBean encode() {
        MBean result = super.encode();
        // The list is passed as the caller set it, so an unset list is put as null.
        result.setRoot(getPathByProperName("listDistricts"), listDistricts);
        return result;
    }

    public List<ChngroupDictEntity> getListDistricts() {
        return listDistricts;
    }

    public void setListDistricts(List<ChngroupDictEntity> listDistricts) {
        this.listDistricts = listDistricts;
    }
}

/*
 * Returns a list of virtual group records. encode takes the base class's MBean and adds the list
 * under the path resolved for virtualInfo.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8293InitOutDTO extends CommonOutDTO{

    private static final long serialVersionUID = 290564958225559467L;
    
    /**
     * Begins as an empty list, so a response with no groups still encodes an empty list; the
     * JSONField name gives the same VIRTUALINFO key in fastjson output.
     */
    @JSONField(name = "VIRTUALINFO")
    @ParamDesc(path = "VIRTUALINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "虚拟集团信息列表", memo = "略")
    private List<VirtualGrpEntity> virtualInfo = new ArrayList<VirtualGrpEntity>();

    @Override
    public MBean encode() {

        MBean result = super.encode();
        result.setRoot(getPathByProperName("virtualInfo"), virtualInfo);

        return result;
    }

    public List<VirtualGrpEntity> getVirtualInfo() {
        return virtualInfo;
    }

    /**
     * Replaces the list reference without copying it.
     */
    public void setVirtualInfo(List<VirtualGrpEntity> virtualInfo) {
        this.virtualInfo = virtualInfo;
    }

    
}

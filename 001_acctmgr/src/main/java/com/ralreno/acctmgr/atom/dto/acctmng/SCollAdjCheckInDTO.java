/*
 * Reads a list of collection adjustment records from an incoming MBean into CollAdjCheckEntity
 * objects at BUSI_INFO.COLL_ADJ_INFO.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.atom.domains.collection.CollAdjCheckEntity;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SCollAdjCheckInDTO extends CommonInDTO {

    @ParamDesc(path = "BUSI_INFO.COLL_ADJ_INFO", type = "compx", desc = "托收补收列表", cons = ConsType.CT001, len = "", memo = "")
    private List<CollAdjCheckEntity> checkEntities = new ArrayList<CollAdjCheckEntity>();

    /**
     * decode does not call super.decode, so only this list is taken from the message. It replaces
     * the initial empty list with whatever getList returns.
     */
    @Override
    public void decode(MBean mBean) {
        setCheckEntities(mBean.getList(getPathByProperName("checkEntities"),
                CollAdjCheckEntity.class));
    }

    public List<CollAdjCheckEntity> getCheckEntities() {
        return checkEntities;
    }

    public void setCheckEntities(List<CollAdjCheckEntity> checkEntities) {
        this.checkEntities = checkEntities;
    }

}

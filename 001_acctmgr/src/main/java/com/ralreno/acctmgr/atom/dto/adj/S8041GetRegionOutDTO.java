/*
 * Output listing cities: encode adds the list of group info entities to the root of the base MBean
 * at LIST_CITIES.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.GroupInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * <p>Title: S8041GetRegionOutDTO</p>
 * <p>Description: 地区市信息
 *
 */


public class S8041GetRegionOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -1800600248537417522L;

	/** 地区市列表 */
    @JSONField(name = "LIST_CITIES")
    @ParamDesc(path = "LIST_CITIES", cons = ConsType.STAR, type = "compx", len = "1", desc = "地区市列表", memo = "略")
	protected List<GroupInfoEntity> listCities;

	@Override
	public MBean encode() {
		MBean mbean = super.encode();
        // The list is passed through as held; encode adds no filtering and no size field of its
        // own.
        mbean.setRoot(getPathByProperName("listCities"), this.listCities);
		return mbean;
	}

	public List<GroupInfoEntity> getListCities() {
		return listCities;
	}

	public void setListCities(List<GroupInfoEntity> listCities) {
		this.listCities = listCities;
	}

}

/*
 * Query response that holds a list of group entities and adds it under RETURN_LIST to the bean
 * built by the common output base class.
 */
package com.ralreno.acctmgr.atom.dto.cct;

import com.ralreno.acctmgr.atom.domains.cct.GrpRedEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8258QryOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The list starts empty rather than null, so encoding without a setter call writes an empty
	 * list. setReturnList replaces the reference, so a null passed in is what gets encoded.
	 */
	@ParamDesc(path = "RETURN_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "预存分类信息列表", memo = "略")
	protected List<GrpRedEntity> returnList = new ArrayList<GrpRedEntity>();

	@Override
	public MBean encode() {
		MBean mb = super.encode();
		mb.setRoot(getPathByProperName("returnList"), returnList);
		return mb;
	}

	public List<GrpRedEntity> getReturnList() {
		return returnList;
	}


	public void setReturnList(List<GrpRedEntity> returnList) {
		this.returnList = returnList;
	}

}

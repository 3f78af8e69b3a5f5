/*
 * Wraps a list of AdjOweEntity records for a page-initialization response and adds it at the root
 * of the base-encoded MBean, under the path found for adjOweInfo.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.bill.AdjOweEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 调帐信息页面初始化查询
 */
public class S8124InitOutDTO extends CommonOutDTO {

	
	/**
	 * 调帐信息列表
	 * 类型：List<AdjOweEntity>
	 * 长度：1
     */
    @JSONField(name="ADJOWEINFO")
	@ParamDesc(path="ADJOWEINFO", cons = ConsType.STAR, type = "compx", len = "1", desc = "调帐信息列表", memo="略")
	private List<AdjOweEntity> adjOweInfo = new ArrayList<AdjOweEntity>();
	
	/* (non-Javadoc)
	 * @see com.ralreno.acctmgr.common.dto.CommonOutDTO#encode()
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		
		// The list starts as an empty ArrayList, so an instance never given a list encodes an
		// empty list. setAdjOweInfo can still replace it with null, and that null is then encoded.
		result.setRoot(getPathByProperName("adjOweInfo"), this.adjOweInfo);
		
		return result;
		
	}

	public List<AdjOweEntity> getAdjOweInfo() {
		return adjOweInfo;
	}

	public void setAdjOweInfo(List<AdjOweEntity> adjOweInfo) {
		this.adjOweInfo = adjOweInfo;
	}
	
	

}

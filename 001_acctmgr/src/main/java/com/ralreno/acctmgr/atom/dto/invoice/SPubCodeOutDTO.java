/*
 * Returns configuration rows as a list of untyped maps and encodes them under LIST_ACCEPT at the
 * root of a new MBean.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;
import java.util.Map;

public class SPubCodeOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = -8652188395619216012L;

	@JSONField(name = "LIST_ACCEPT")
	@ParamDesc(path = "LIST_ACCEPT", cons = ConsType.PLUS, type = "compx", len = "1", desc = "配置表集合", memo = "略")
	protected List<Map<String,Object>> listBackType;

	@Override
	public MBean encode() {
		MBean result = new MBean();
        result.setRoot(this.getPathByProperName("listBackType"), listBackType);
		return result;
	}

	public List<Map<String, Object>> getListBackType() {
		return listBackType;
	}

	public void setListBackType(List<Map<String, Object>> listBackType) {
		this.listBackType = listBackType;
	}

	
}

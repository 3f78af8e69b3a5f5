/*
 * Builds the reply to the virtual group query: the group id and name plus the list of payment
 * records, which the print request later sends back. encode adds the three values at the root of
 * the parent's bean.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 虚拟集团未打印缴费记录查询出参
 */
public class S8241QryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * 虚拟集团编号
	 */
	@JSONField(name = "UNIT_ID")
	@ParamDesc(path = "UNIT_ID", cons = ConsType.CT001, type = "String", len = "18", desc = "虚拟集团编号", memo = "略")
	private String unitId;

	/**
	 * 虚拟集团名称
	 */
	@JSONField(name = "UNIT_NAME")
	@ParamDesc(path = "UNIT_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "虚拟集团名称", memo = "略")
	private String unitName;

	/**
	 * 缴费记录列表
	 */
	@JSONField(name = "VIRTUAL_LIST")
	@ParamDesc(path = "VIRTUAL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "缴费记录列表", memo = "略")
	private List<VirtualGrpEntity> virtualList;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		// unitId is a String in this reply although the matching request holds it as a long. It is
		// written as text with no conversion.
		result.setRoot(getPathByProperName("unitId"), unitId);
		result.setRoot(getPathByProperName("unitName"), unitName);
		// The record list is put in as it is, so null and empty lists both go through to the
		// receiver.
		result.setRoot(getPathByProperName("virtualList"), virtualList);
		return result;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public List<VirtualGrpEntity> getVirtualList() {
		return virtualList;
	}

	public void setVirtualList(List<VirtualGrpEntity> virtualList) {
		this.virtualList = virtualList;
	}
}

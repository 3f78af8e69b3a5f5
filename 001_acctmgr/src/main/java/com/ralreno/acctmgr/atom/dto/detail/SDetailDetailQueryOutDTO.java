/*
 * Response for a single detail query: one base-information string and one ChannelDetail entity.
 * encode adds both on top of the common output fields.
 */
package com.ralreno.acctmgr.atom.dto.detail;

import com.ralreno.acctmgr.atom.domains.detail.ChannelDetail;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SDetailDetailQueryOutDTO extends CommonOutDTO {

	@ParamDesc(path = "BASE_INFO", type = "String", cons = ConsType.CT001, desc = "基础信息", len = "", memo = "略")
	private String baseInfo;
	
	@ParamDesc(path = "DETAIL_INFO", type = "compx", cons = ConsType.CT001, len = "", desc = "详单信息", memo = "数据实体，非List；")
	private ChannelDetail detail;
	
	/**
	 * Neither field has a default, so a field whose setter was not called before encode is written
	 * as null. detail is set first and baseInfo second, each at a path looked up by its field
	 * name.
	 */
	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("detail"), this.detail);
		result.setRoot(getPathByProperName("baseInfo"), this.baseInfo);
		return result;
	}


	public String getBaseInfo() {
		return baseInfo;
	}

	public void setBaseInfo(String baseInfo) {
		this.baseInfo = baseInfo;
	}


	public ChannelDetail getDetail() {
		return detail;
	}


	public void setDetail(ChannelDetail detail) {
		this.detail = detail;
	}
	
}

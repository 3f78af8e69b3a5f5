/*
 * Holds a list of flow detail entities that the caller sets, then encode writes it into an MBean
 * at the path its ParamDesc names.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.ralreno.acctmgr.atom.domains.free.FlowDetailEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * <p>类描述:           统付流量使用明细-输出</p>
 */
public class SFreeFlowDetailQueryOutDTO extends CommonOutDTO {

	@ParamDesc(path="FLOW_LIST",cons=ConsType.STAR,type="complex",len="1",
			desc="统付流量明细",memo="列表，子节点流量单位为MB")
	private List<FlowDetailEntity> flowList;
	
	@Override
	public MBean encode() {
		// Starts from a new MBean instead of super.encode(), so only the list is written.
		MBean result = new MBean();
		result.setRoot(getPathByProperName("flowList"), flowList);
		return result;
	}
	
	public List<FlowDetailEntity> getFlowList() {
		return flowList;
	}
	public void setFlowList(List<FlowDetailEntity> flowList) {
		this.flowList = flowList;
	}
	
}

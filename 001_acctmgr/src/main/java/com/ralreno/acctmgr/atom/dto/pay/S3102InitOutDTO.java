/*
 * Response for the agent query. Encode writes the agent list and the total count at the bean root
 * under the paths declared on their annotations, then logs the whole bean.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.atom.domains.pay.AgentEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 空中充值代理商查询JCF3102_INIT接口输出数据
 */
public class S3102InitOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = -6395318669641105500L;

	/**
	 * Stays null until setAgentList is called.
	 */
	@ParamDesc(path = "AGENT_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "空中充值代理商列表", memo = "略")
	private List<AgentEntity> agentList = null;
	
	/**
	 * Total row count used for paging; it is an int in Java although the annotation type says
	 * string.
	 */
	@ParamDesc(path = "TOTAL_NUM", cons = ConsType.QUES, type = "string", len = "10", desc = "总条数，用于分页", memo = "略")
	private int totalNum;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(this.getPathByProperName("agentList"), agentList);
		result.setRoot(this.getPathByProperName("totalNum"), totalNum);
		log.info(result.toString());
		return result;
	}

	public List<AgentEntity> getAgentList() {
		return agentList;
	}

	public void setAgentList(List<AgentEntity> agentList) {
		this.agentList = agentList;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

}

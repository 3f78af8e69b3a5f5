/*
 * Decodes the agent-selection confirm request. It runs the common decode first. It then turns each
 * map under the agent list path into an AgentEntity by writing the map to JSON and parsing it
 * back. The request is rejected with error 01003 unless at least one agent has a nonzero contract
 * number.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.pay.AgentEntity;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 空中充值代理商选择JCF3102_CFM接口输入数据
 */
public class S3102CfmInDTO extends CommonInDTO {

    /**
     * 代理商列表
     */
    @ParamDesc(path = "BUSI_INFO.AGENT_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "空中充值代理商列表", memo = "略")
    private List<AgentEntity> agentList = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
        // The cast is unchecked, so each element must be a map whose keys fastjson can bind to
        // AgentEntity properties.
        List<Map<String,Object>> listTmp = (List<Map<String,Object>>) mBean.getList(this.getPathByProperName("agentList"));
        for(Map<String,Object> agentTmp : listTmp){
            String jsonStr = JSON.toJSONString(agentTmp);
            agentList.add(JSON.parseObject(jsonStr, AgentEntity.class));
        }
        String flag = "0";
        // For example, contract numbers 0, 0, 123 set the flag to 1 and decoding succeeds, while
        // an empty list or all zeros leaves it at 0 and throws.
        for (AgentEntity agent : agentList) {
            if (agent.getAgentConNo() != 0L) {
                flag = "1";
            }
        }
        if(flag.equals("0")) {
            throw new BusiException(AcctMgrError.getErrorCode(opCode, "01003"), "没有选择代理商");
        }
    }

    public List<AgentEntity> getAgentList() {
        return agentList;
    }

    public void setAgentList(List<AgentEntity> agentList) {
        this.agentList = agentList;
    }

}

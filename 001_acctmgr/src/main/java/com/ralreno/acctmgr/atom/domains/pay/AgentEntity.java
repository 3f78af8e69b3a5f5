package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One air-recharge agent of S3102. S3102CfmInDTO binds request entries to it, so the JSON names are
 * the request keys.
 */
public class AgentEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "AGENT_CON_NO")
    @ParamDesc(path = "AGENT_CON_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "代理商账户", memo = "略")
    private long agentConNo;

    public long getAgentConNo() {
        return agentConNo;
    }

    public void setAgentConNo(long agentConNo) {
        this.agentConNo = agentConNo;
    }
}

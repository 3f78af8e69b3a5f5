package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 代理商业清单查询DMInDTO
 */
public class SAgentOprDmInDTO extends CommonInDTO {
    private static final long serialVersionUID = -4080242291751279890L;
    //请求报文属性
    @ParamDesc(path = "BUSI_INFO.AGT_PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "代理商号码", memo = "略")
    protected String agtPhoneNo = "";
    @ParamDesc(path = "BUSI_INFO.LOGIN_PASSWD", cons = ConsType.QUES, type = "String", len = "20", desc = "工号密码", memo = "略")
    protected String loginPasswd = "";
    @ParamDesc(path = "BUSI_INFO.AGENT_PASSWD", cons = ConsType.QUES, type = "String", len = "10", desc = "代理商账户密码", memo = "略")
    protected String agentPasswd = "";
    @ParamDesc(path = "BUSI_INFO.QUERY_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "查询方式", memo = "0：查询当日；1：查询当月")
    protected String queryFlag = "";

    /**
     * Each value is read through getObject(...).toString(). If a path yields null, the call throws
     * NullPointerException and the fields after it keep their previous values.
     */
    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
        // The "" initial values survive only for fields that this decode does not reach.
        setAgtPhoneNo(mBean.getObject(getPathByProperName("agtPhoneNo")).toString());
        setLoginPasswd(mBean.getObject(getPathByProperName("loginPasswd")).toString());
        setAgentPasswd(mBean.getObject(getPathByProperName("agentPasswd")).toString());
        setQueryFlag(mBean.getObject(getPathByProperName("queryFlag")).toString());
    }

    public String getAgtPhoneNo() {
        return agtPhoneNo;
    }
    public void setAgtPhoneNo(String agtPhoneNo) {
        this.agtPhoneNo = agtPhoneNo;
    }
    public String getLoginPasswd() {
        return loginPasswd;
    }
    public void setLoginPasswd(String loginPasswd) {
        this.loginPasswd = loginPasswd;
    }
    public String getAgentPasswd() {
        return agentPasswd;
    }
    public void setAgentPasswd(String agentPasswd) {
        this.agentPasswd = agentPasswd;
    }
    public String getQueryFlag() {
        return queryFlag;
    }
    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }
}

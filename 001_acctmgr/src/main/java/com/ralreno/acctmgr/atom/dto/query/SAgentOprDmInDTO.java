/*
 * Request for an agent's transaction-list query: an agent phone number, two passwords and a query
 * flag, each read from a BUSI_INFO path. Every field starts as "" and decode() reassigns all four
 * after CommonInDTO.decode() has run.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.Objects;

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
    /**
     * The annotation gives 0 as the current day and 1 as the current month; decode() stores the
     * value as text and does not check it.
     */
    @ParamDesc(path = "BUSI_INFO.QUERY_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "查询方式", memo = "0：查询当日；1：查询当月")
    protected String queryFlag = "";

    /**
     * Each value is read through getObject(...) and converted to a String. If a path yields null,
     * the field is set to "".
     */
    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
        // Fields absent from the request are set to "", matching their initial values.
        setAgtPhoneNo(Objects.toString(mBean.getObject(getPathByProperName("agtPhoneNo")), ""));
        setLoginPasswd(Objects.toString(mBean.getObject(getPathByProperName("loginPasswd")), ""));
        setAgentPasswd(Objects.toString(mBean.getObject(getPathByProperName("agentPasswd")), ""));
        setQueryFlag(Objects.toString(mBean.getObject(getPathByProperName("queryFlag")), ""));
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

/*
 * Returns a list of login-number records from a query. encode builds on the MBean from the base
 * class and adds the list under the path found for loginInfo.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.LoginNoInfo;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询审批工号出参Bean
 * 
 */
public class S8248QryLoginNoOutDTO extends CommonOutDTO {
    
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -5157144857260352891L;
    

    /**
     * 审批工号列表
     */
    @JSONField(name="LOGIN_LIST")
    @ParamDesc(path="LOGIN_LIST", cons = ConsType.PLUS,
            type="compx", len="1", desc = "审批工号列表", memo = "略")
    private List<LoginNoInfo> loginInfo = new ArrayList<LoginNoInfo>();


    public List<LoginNoInfo> getLoginInfo() {
        return loginInfo;
    }


    public void setLoginInfo(List<LoginNoInfo> loginInfo) {
        this.loginInfo = loginInfo;
    }

    
    
    /**
     * 编码
     */
    @Override
    public MBean encode() {
        MBean result = super.encode();
        // The list is added after super.encode(), so whatever the base result holds is kept. The
        // list starts empty, so LOGIN_LIST is an empty list, not null, until it is replaced.
        result.setRoot(getPathByProperName("loginInfo"), this.loginInfo);
        return result;
    }
    
}

/*
 * Pairs a login number with its display name for one approver entry; fastjson writes them as
 * LOGIN_NO and LOGIN_NAME.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Element of LOGIN_LIST (tax invoice approvers) in S8248QryLoginNoOutDTO, filled from
 * bal_invlogin_conf.qInvLogin.
 */
public class LoginNoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only JSONField names are declared here, with no ParamDesc; both fields are strings and stay
     * null until set.
     */
    @JSONField(name = "LOGIN_NO")
    private String loginNo;

    @JSONField(name = "LOGIN_NAME")
    private String loginName;

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}

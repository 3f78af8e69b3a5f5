/*
 * Declares login-info lookups by staff and organization id; the second overload adds a boolean
 * flag whose effect implementations decide.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.base.LoginEntity;

public abstract interface ILogin {

    /**
     * 获取登录信息
     * @param staffId
     * @param orgId
     * @return
     */
    public abstract LoginEntity getLoginInfo(final String staffId, final String orgId);
    
    public LoginEntity getLoginInfo(final String staffId, final String orgId, boolean f_orgId);
}

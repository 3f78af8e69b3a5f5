/*
 * Holds the result of an account lookup: an account count and a list of account entities. encode()
 * adds both to the bean that the common output base produces.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * @Description: 根据iccid反查账户信息出参
 */
public class S8248AccoutByIccidOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 7795331932395373754L;

    @JSONField(name = "ACCOUNT_LEN")
    @ParamDesc(path = "ACCOUNT_LEN", cons = ConsType.CT001, type = "int", len = "8", desc = "账户个数", memo = "略")
    protected int accountLen;

    @JSONField(name = "LIST_ACCOUNT")
    @ParamDesc(path = "LIST_ACCOUNT", cons = ConsType.STAR, type = "compx", len = "8", desc = "账户列表", memo = "略")
    protected List<AccountListEntity> listAccount;

    @Override
    public MBean encode() {
        // Starting from super.encode() keeps the common output fields in the reply. The two
        // account fields are then added at the root, under the paths that getPathByProperName
        // resolves for their property names.
        MBean result = super.encode();
        // accountLen is written independently of listAccount, and nothing here keeps it equal to
        // the list size, so callers must set both.
        result.setRoot(getPathByProperName("accountLen"), accountLen);
        result.setRoot(getPathByProperName("listAccount"), listAccount);
        return result;
    }

    public int getAccountLen() {
        return accountLen;
    }

    public void setAccountLen(int accountLen) {
        this.accountLen = accountLen;
    }

    public List<AccountListEntity> getListAccount() {
        return listAccount;
    }

    public void setListAccount(List<AccountListEntity> listAccount) {
        this.listAccount = listAccount;
    }
}

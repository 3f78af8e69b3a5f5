/*
 * Carries a list of TaxInvoTotalEntity rows, a list count, open and accept flags, address and bank
 * account text, a taxpayer id and a company name. Callers fill it through the setters. encode then
 * writes all eight fields into a new MBean, each under the path found from its field name, with
 * the list first and the remaining fields in an order that differs from their declarations.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoTotalEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8247QryInvoTotalOutDTO extends CommonOutDTO {

    private final static long serialVersionUID = 654971701559482051L;

    /**
     * Empty by default, so an unfilled reply encodes an empty list instead of null.
     */
    @JSONField(name = "INVOICETOTAL_INFO")
    @ParamDesc(path = "INVOICETOTAL_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "发票总列表", memo = "略")
    private List<TaxInvoTotalEntity> invototalInfo = new ArrayList<TaxInvoTotalEntity>();

    /**
     * A primitive long kept apart from the list. encode sends 0 if it was never set, and nothing
     * here checks it against invototalInfo.size().
     */
    @JSONField(name = "LISTCNT")
    @ParamDesc(path = "LISTCNT", cons = ConsType.CT001, type = "long", len = "20", desc = "打印流水", memo = "略")
    private long listcnt;

    // 开票标识
    @JSONField(name = "OPEN")
    @ParamDesc(path = "OPEN", cons = ConsType.CT001, type = "String", len = "100", desc = "", memo = "略")
    private String open;

    // 收款标识
    @JSONField(name = "ACCEPT")
    @ParamDesc(path = "ACCEPT", cons = ConsType.CT001, type = "String", len = "100", desc = "", memo = "略")
    private String accept;

    // 地址信息
    @JSONField(name = "ADDRESS_INFO")
    @ParamDesc(path = "ADDRESS_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "地址信息", memo = "略")
    private String address;

    // 银行账号信息
    @JSONField(name = "ACCOUNT_INFO")
    @ParamDesc(path = "ACCOUNT_INFO", cons = ConsType.CT001, type = "String", len = "200", desc = "银行账号信息", memo = "略")
    private String account;
    
    /**
     * Written under PLAYER_ID. The String stays null, and is encoded as null, until setPlayerId is
     * called.
     */
    @JSONField(name = "PLAYER_ID")
    @ParamDesc(path = "PLAYER_ID", cons = ConsType.CT001, type = "String", len = "200", desc = "购房纳税人识别号", memo = "略") 
    private String playerId;
    
    @JSONField(name = "COMPANY_NAME")
    @ParamDesc(path = "COMPANY_NAME", cons = ConsType.CT001, type = "String", len = "200", desc = "公司名称", memo = "略") 
    private String companyName;

    /**
     * Hands back the same list object that encode writes, so rows added through this getter become
     * part of the reply.
     */
    public List<TaxInvoTotalEntity> getInvototalInfo() {
        return invototalInfo;
    }

    public void setInvototalInfo(List<TaxInvoTotalEntity> invototalInfo) {
        this.invototalInfo = invototalInfo;
    }

    public long getListcnt() {
        return listcnt;
    }

    public void setListcnt(long listcnt) {
        this.listcnt = listcnt;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getAccept() {
        return accept;
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    
    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
    
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Every field needs its own setRoot line keyed by its exact field name, and a field left out
     * here is never sent. This method writes playerId and companyName, which the similar encode in
     * S8247QryRedApproOutDTO does not have.
     */
    @Override
    public MBean encode() {
        MBean result = new MBean();
        result.setRoot(getPathByProperName("invototalInfo"), invototalInfo);
        result.setRoot(getPathByProperName("listcnt"), listcnt);
        result.setRoot(getPathByProperName("accept"), accept);
        result.setRoot(getPathByProperName("open"), open);
        result.setRoot(getPathByProperName("playerId"), playerId);
        result.setRoot(getPathByProperName("companyName"), companyName);
        result.setRoot(getPathByProperName("account"), account);
        result.setRoot(getPathByProperName("address"), address);
        return result;
    }

}

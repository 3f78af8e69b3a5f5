/*
 * Holds an account-query reply: a count and a list of AccountListEntity rows. It can be filled by
 * setters or parsed from a JSON string, and encode adds both values onto the inherited encode
 * result.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class S8020AccountOutDTO extends CommonOutDTO {
	//账户个数
    @JSONField(name = "ACCOUNT_LEN")
    @ParamDesc(path = "ACCOUNT_LEN", cons = ConsType.CT001, type = "int", len = "8", desc = "账户个数", memo = "略")
	protected int accountLen;//账户个数
    //账户列表
    @JSONField(name = "LIST_ACCOUNT")
    @ParamDesc(path = "LIST_ACCOUNT", cons = ConsType.STAR, type = "compx", len = "8", desc = "账户列表", memo = "略")
	protected List<AccountListEntity> listAccount;
		
	public S8020AccountOutDTO() {
		super();
	}
	
	public S8020AccountOutDTO(String sJson) {
		// Parses the JSON into an MBean. The count is read from the fixed path
		// OUT_DATA.ACCOUNT_LEN, while the list uses the path getPathByProperName gives for
		// listAccount.
		MBean mBean = new MBean(sJson);
		this.accountLen = mBean.getBodyInt("OUT_DATA.ACCOUNT_LEN");
		this.listAccount = mBean.getList(this.getPathByProperName("listAccount"));
	}
	
	@Override
	public MBean encode() {
		MBean mBean = super.encode();
		// accountLen is written as set and is not computed from listAccount's size.
		mBean.setRoot(this.getPathByProperName("accountLen"), this.accountLen);
		mBean.setRoot(this.getPathByProperName("listAccount"), this.listAccount);
		return mBean;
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

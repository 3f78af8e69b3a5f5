/*
 * Gathers the user, customer and account details printed in an invoice header through three
 * injected lookups: IUser for the user record, ICust for the customer behind that user's cust id,
 * and IAccount for the user's contracts. Each header method first resolves the user and then reads
 * the customer by the user's cust id, so the customer read depends on the user read. Results come
 * back as string-keyed maps or entity lists. The three collaborators have to be set through the
 * setters before any call.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IPreInvHeader;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.cust.CustInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.ICust;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票抬头信息
 */
public class PreInvHeader extends BaseBusi implements IPreInvHeader {

	/** 宽带附加号码的号码类型 */
	private static final String BROAD_SERVICE_KIND = "02";

	/**
	 * Each collaborator is set only through its setter below and stays null until then. user
	 * serves every public method, cust serves the two header methods, and account serves only the
	 * broadband header.
	 */
	private IUser user;
	private ICust cust;
	private IAccount account;

	@Override
	public Map<String, Object> getInvHeadGrp(String phoneNo, long contractNo, int qryFlag, int grpFlag) {
		UserInfoEntity userInfo;
		// When phoneNo passes StringUtils.isNotEmpty, the user is found by number and contractNo
		// is ignored. Otherwise the user is found by contract.
		if (StringUtils.isNotEmpty(phoneNo)) {
			userInfo = user.getUserInfo(phoneNo);
		} else {
			userInfo = user.getUserEntityByConNo(contractNo, true);
		}
		CustInfoEntity custInfo = cust.getCustInfo(userInfo.getCustId(), null);

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("ID_NO", userInfo.getIdNo());
		outMap.put("CUST_ID", userInfo.getCustId());
		outMap.put("PHONE_NO", userInfo.getPhoneNo());
		outMap.put("CONTRACT_NO", userInfo.getContractNo());
		outMap.put("BRAND_ID", userInfo.getBrandId());
		outMap.put("BRAND_NAME", userInfo.getBrandName());
		outMap.put("DECODE_NAME", custInfo.getCustName());
		// The broadband add-on number is looked up for the same user id, under number kind
		// BROAD_SERVICE_KIND.
		outMap.put("ADD_SERVICE_NO", user.getAddServiceNo(userInfo.getIdNo(), BROAD_SERVICE_KIND));
		return outMap;
	}

	@Override
	public Map<String, Object> getInvHeadOfBroad(String phoneNo) {
		UserInfoEntity userInfo = user.getUserInfo(phoneNo);
		CustInfoEntity custInfo = cust.getCustInfo(userInfo.getCustId(), null);

		List<AccountListEntity> acctList = new ArrayList<AccountListEntity>();
		// Each contract of the user becomes one account row. The user id, cust id and customer
		// name repeat in every row, while the contract name, pay name and dates come from the
		// contract, so two contracts give two rows with the same customer name.
		for (ContractEntity con : account.getConList(userInfo.getIdNo())) {
			AccountListEntity acct = new AccountListEntity();
			acct.setContractNo(con.getCon());
			acct.setContractName(con.getAccountName());
			acct.setIdNo(userInfo.getIdNo());
			acct.setCustId(userInfo.getCustId());
			acct.setCustName(custInfo.getCustName());
			acct.setPayName(con.getPayCodeName());
			acct.setEffDate(con.getEffDate());
			acct.setExpDate(con.getExpDate());
			acctList.add(acct);
		}

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("RUN_NAME", userInfo.getRunName());
		outMap.put("CUST_NAME", custInfo.getCustName());
		outMap.put("ADDRESS", custInfo.getCustAddress());
		outMap.put("ACCT_LIST", acctList);
		return outMap;
	}

	@Override
	public String getVirtualName(long unitId) {
		List<VirtualGrpEntity> grpList = user.getVirtualGrpList(unitId, "");
		// A null or empty group list raises a business error whose message carries the unit id.
		// Otherwise only the first group's unit name is returned, even when several groups come
		// back.
		if (grpList == null || grpList.isEmpty()) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00001"), "查询虚拟集团信息失败,unitId=" + unitId);
		}
		return grpList.get(0).getUnitName();
	}

	@Override
	public List<VirtualGrpEntity> getUserInfoByVtrBloc(long unitId, String phoneNo) {
		// Forwards phoneNo unchanged, whereas getVirtualName passes an empty string literal.
		return user.getVirtualGrpList(unitId, phoneNo);
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public ICust getCust() {
		return cust;
	}

	public void setCust(ICust cust) {
		this.cust = cust;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}
}

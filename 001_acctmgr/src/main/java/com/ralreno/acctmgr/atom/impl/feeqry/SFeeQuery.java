/*
 * Answers a balance query for a phone number. The user is looked up first, then each of its
 * accounts is priced through the remaining-fee service. The reply carries the per-account prepaid,
 * owed, unbilled and remaining amounts, the sum of the remaining amounts, and the user's brand
 * name. Collaborators are injected through the setters.
 */
package com.ralreno.acctmgr.atom.impl.feeqry;

import com.ralreno.acctmgr.atom.busi.query.inter.IRemainFee;
import com.ralreno.acctmgr.atom.domains.account.AccountListEntity;
import com.ralreno.acctmgr.atom.domains.account.ContractEntity;
import com.ralreno.acctmgr.atom.domains.fee.OutFeeData;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.feeqry.SFeeQueryBalanceInDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SFeeQueryBalanceOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAccount;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.inter.feeqry.IFeeQuery;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额查询：号码的品牌及其各付费账户的预存、欠费、未出帐费用和可用余额
 */
@ParamTypes({ @ParamType(m = "balanceQuery", c = SFeeQueryBalanceInDTO.class, oc = SFeeQueryBalanceOutDTO.class) })
public class SFeeQuery extends AcctMgrBaseService implements IFeeQuery {

	// Resolves the phone number to a user; its id selects the accounts and its brand name goes
	// into the reply.
	private IUser user;
	private IAccount account;
	// Returns each account's prepaid, owed, unbilled and remaining fee together in one OutFeeData.
	private IRemainFee remainFee;

	@Override
	public OutDTO balanceQuery(InDTO inParam) {
		SFeeQueryBalanceInDTO inDto = (SFeeQueryBalanceInDTO) inParam;
		UserInfoEntity userInfo = user.getUserInfo(inDto.getPhoneNo());

		List<AccountListEntity> accountList = new ArrayList<AccountListEntity>();
		// Sum of the accounts' remaining fees; for example, accounts with 500 and 300 remaining
		// give 800. If the user has no accounts, the list stays empty and the total stays 0.
		long remainTotal = 0;
		// Adds one entry per account, and every entry carries the same user id.
		for (ContractEntity con : account.getConList(userInfo.getIdNo())) {
			OutFeeData fee = remainFee.getConRemainFee(con.getCon());
			AccountListEntity acct = new AccountListEntity();
			acct.setContractNo(con.getCon());
			acct.setContractName(con.getAccountName());
			acct.setIdNo(userInfo.getIdNo());
			acct.setPrepayFee(fee.getPrepayFee());
			acct.setOweFee(fee.getOweFee());
			acct.setUnBillFee(fee.getUnbillFee());
			acct.setRemainFee(fee.getRemainFee());
			accountList.add(acct);
			remainTotal += fee.getRemainFee();
		}

		SFeeQueryBalanceOutDTO outDto = new SFeeQueryBalanceOutDTO();
		outDto.setPhoneNo(inDto.getPhoneNo());
		outDto.setBrandName(userInfo.getBrandName());
		outDto.setRemainFee(remainTotal);
		outDto.setAccountList(accountList);
		return outDto;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IAccount getAccount() {
		return account;
	}

	public void setAccount(IAccount account) {
		this.account = account;
	}

	public IRemainFee getRemainFee() {
		return remainFee;
	}

	public void setRemainFee(IRemainFee remainFee) {
		this.remainFee = remainFee;
	}
}

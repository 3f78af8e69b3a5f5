/*
 * Builds a first-level bill summary for one user and one month. It resolves the user's paying
 * account and asks the remote bill server for that user's items. Each item in the requested cycle
 * is then rolled up under its parent item from act_acctitem_conf. The user and control
 * collaborators must be injected through the setters before getBill3sLevelList is called; control
 * also supplies the server route for the account's province. Output order follows the first
 * appearance of each parent in the server's item list.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.bill.BillDisp1LevelEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBillDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.net.Bill;
import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.impl.BillResponseData;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 帐单展示。帐单取自计费服务器bill(按用户及其付费账户查询，地址按账户所属省份在pub_phoneroute_conf中路由)，
 * 按帐目配置act_acctitem_conf的一级帐目汇总，未配置上级的帐目归入自身。user、control由setter注入。
 */
public class BillDisplayer extends BaseBusi implements IBillDisplayer {

	private IUser user;

	private IControl control;

	@Override
	public List<BillDisp1LevelEntity> getBill3sLevelList(long idNo, int yearMonth) {
		UserInfoEntity userInfo = user.getUserEntity(idNo, null, null, true);
		long contractNo = userInfo.getContractNo();

		Client client = ClientFactory.getInstance().getClient("bill");
		// The server address must be set on the proxy before the request arguments are set and the
		// response is fetched. It is looked up from the contract's province and the "bill" route
		// name.
		client.getServerProxy().setServerInfo(control.getPhoneRouteConf(control.getProvinceId(contractNo), "bill"));
		client.setRequestArgs(String.valueOf(idNo), String.valueOf(contractNo), "01");
		ResponseData resp = client.getResponseData();
		// Both a missing response and a parse failure map to error 0000/50002; the parse case
		// appends the exception message.
		if (resp == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50002"), "查询帐单失败，计费服务器无应答");
		}
		try {
			resp.parse();
		} catch (ParseDataException e) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50002"), "查询帐单失败: " + e.getMessage());
		}

		// Maps item code to parent id. Items without a parent are left out, so the lookup below
		// falls back to the item code itself.
		Map<String, String> parentMap = new HashMap<String, String>();
		List<Map<String, Object>> itemList = baseDao.queryForList("act_acctitem_conf.qItemConf", new HashMap<String, Object>());
		for (Map<String, Object> item : itemList) {
			if (item.get("PARENT_ITEM_ID") != null) {
				parentMap.put(item.get("ACCT_ITEM_CODE").toString(), item.get("PARENT_ITEM_ID").toString());
			}
		}

		Map<String, BillDisp1LevelEntity> levelMap = new LinkedHashMap<String, BillDisp1LevelEntity>();
		for (Bill bill : ((BillResponseData) resp).getBillList()) {
			// yearMonth is compared as its decimal string against the trimmed bill cycle, and
			// items from other cycles are skipped.
			if (!String.valueOf(yearMonth).equals(bill.getBillCycle().trim())) {
				continue;
			}
			String itemCode = bill.getItemCode().trim();
			String parent = parentMap.containsKey(itemCode) ? parentMap.get(itemCode) : itemCode;
			BillDisp1LevelEntity disp = levelMap.get(parent);
			if (disp == null) {
				disp = new BillDisp1LevelEntity();
				disp.setParentItemId(parent);
				levelMap.put(parent, disp);
			}
			disp.setShouldPay(disp.getShouldPay() + bill.getShould());
			disp.setFavourFee(disp.getFavourFee() + bill.getFavor());
			// Each item adds its should amount minus its favour amount to the real fee. For
			// example, items of 1000/200 and 500/0 under one parent give shouldPay 1500, favourFee
			// 200 and realFee 1300.
			disp.setRealFee(disp.getRealFee() + bill.getShould() - bill.getFavor());
		}
		return new ArrayList<BillDisp1LevelEntity>(levelMap.values());
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}
}

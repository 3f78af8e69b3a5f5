/*
 * Reads unpaid, closed-account and collection debts from the database, and fetches unbilled and
 * billed charges from a billing server. Every server call goes through query: it gets a client of
 * the given type and points it at the server control routes for the account's province. It then
 * sends the arguments and parses the reply, turning a missing or unparsable reply into
 * BusiException 50002. Unbilled records are split on '|' into fee fields, and billed records are
 * filtered by cycle and summed by parent item.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.bill.Bill1LevelEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillDispDetailEntity;
import com.ralreno.acctmgr.atom.domains.bill.BillEntity;
import com.ralreno.acctmgr.atom.domains.bill.ItemEntity;
import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.net.Client;
import com.ralreno.acctmgr.net.ClientFactory;
import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.impl.BillResponseData;
import com.ralreno.acctmgr.net.impl.UnBillResponseData;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单：已出帐未缴欠费act_unpayowe_info、离网欠费act_deadowe_info、离网催缴欠费bal_pressowe_info；
 * 未出帐费用(unbill)和已出帐帐单(bill)取自计费服务器，服务器地址按账户所属省份(control.getProvinceId)
 * 在pub_phoneroute_conf中路由。control由setter注入。
 */
public class Bill extends BaseBusi implements IBill {

	/**
	 * Gives the account's province and the server route for each type; it stays null until
	 * setControl is called, and query needs it.
	 */
	private IControl control;

	@Override
	public boolean isUnPayOwe(long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("act_unpayowe_info.qCntOweByCon", inMap);
		return ValueUtils.longValue(result.get("CNT")) > 0;
	}

	@Override
	public List<BillEntity> getUnPayOwe(Map<String, Object> inParam) {
		return baseDao.queryForList("act_unpayowe_info.qUnpayOwe", inParam);
	}

	@Override
	public List<BillEntity> getUnpayOweOnBillCycle(long contractNo, Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		// A null or 0 idNo leaves ID_NO out, so the query covers every user on the account.
		if (idNo != null && idNo != 0) {
			inMap.put("ID_NO", idNo);
		}
		return baseDao.queryForList("act_unpayowe_info.qUnpayOweByCycle", inMap);
	}

	@Override
	public Map<String, Long> getSumUnpayInfo(Long contractNo, Long idNo, Integer billCycle) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Each filter is added only when non-null and non-zero, so passing null or 0 widens the
		// sum to whatever the remaining filters match.
		if (contractNo != null && contractNo != 0) {
			inMap.put("CONTRACT_NO", contractNo);
		}
		if (idNo != null && idNo != 0) {
			inMap.put("ID_NO", idNo);
		}
		if (billCycle != null && billCycle != 0) {
			inMap.put("BILL_CYCLE", billCycle);
		}
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("act_unpayowe_info.qSumUnpay", inMap);
		Map<String, Long> outMap = new HashMap<String, Long>();
		// All five keys are always returned, each as a Long produced by ValueUtils.longValue.
		for (String key : new String[] { "SHOULD_PAY", "FAVOUR_FEE", "PAYED_PREPAY", "PAYED_LATER", "OWE_FEE" }) {
			outMap.put(key, ValueUtils.longValue(result.get(key)));
		}
		return outMap;
	}

	@Override
	public List<BillEntity> getCycleDeadOwe(Long idNo, Long contractNo, Integer billCycle) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Same optional-filter rule as getSumUnpayInfo, applied to the closed-account debt table.
		if (idNo != null && idNo != 0) {
			inMap.put("ID_NO", idNo);
		}
		if (contractNo != null && contractNo != 0) {
			inMap.put("CONTRACT_NO", contractNo);
		}
		if (billCycle != null && billCycle != 0) {
			inMap.put("BILL_CYCLE", billCycle);
		}
		return baseDao.queryForList("act_deadowe_info.qDeadOweByCycle", inMap);
	}

	@Override
	public BillEntity getSumDeadFee(long idNo, long contractNo, String status) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("STATUS", status);
		return (BillEntity) baseDao.queryForObject("act_deadowe_info.qSumDeadFee", inMap);
	}

	@Override
	public UnbillEntity getUnbillFee(long contractNo) {
		// Defaults to idNo 0 and query type "01".
		return getUnbillFee(contractNo, 0, "01");
	}

	/**
	 * 计费服务器每条记录为 帐目|应收[|优惠[|预存划拨[|新交款]]]，帐期为当月
	 */
	@Override
	public UnbillEntity getUnbillFee(long contractNo, long idNo, String qryType) {
		// The server gets idNo, contractNo and qryType as strings, in that order. contractNo also
		// picks the server route.
		UnBillResponseData resp = (UnBillResponseData) query("unbill", contractNo,
				String.valueOf(idNo), String.valueOf(contractNo), qryType);
		// A parsed reply with no header is treated as a failed query.
		if (resp.getRespHeader() == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50002"),
					"查询未出帐费用失败，contract_no: " + contractNo + " 返回: " + resp.getResponseString());
		}
		int curYm = DateUtils.getCurYm();
		long unbillFee = 0;
		List<BillEntity> unbillList = new ArrayList<BillEntity>();
		for (String recd : resp.getRespBody()) {
			// Example: "X|1000|200" gives should-pay 1000, favour 200, and 0 for the two missing
			// fields, so owe is 1000 - 200 - 0 - 0 = 800.
			String[] f = recd.split("\\|");
			BillEntity bill = new BillEntity();
			bill.setIdNo(idNo);
			// Cycle and idNo come from the current year-month and the argument, not from the
			// reply.
			bill.setBillCycle(curYm);
			bill.setAcctItemCode(f[0].trim());
			bill.setShouldPay(field(f, 1));
			bill.setFavourFee(field(f, 2));
			bill.setPayedPrepay(field(f, 3));
			bill.setPayedLater(field(f, 4));
			// Owe is derived rather than read, and unbillFee adds it up across all records, so a
			// negative owe lowers the total.
			bill.setOweFee(bill.getShouldPay() - bill.getFavourFee() - bill.getPayedPrepay() - bill.getPayedLater());
			unbillFee += bill.getOweFee();
			unbillList.add(bill);
		}
		UnbillEntity unbill = new UnbillEntity();
		unbill.setUnBillFee(unbillFee);
		unbill.setUnBillList(unbillList);
		// payOweList is set to an empty list rather than left unset.
		unbill.setPayOweList(new ArrayList<BillEntity>());
		return unbill;
	}

	@Override
	public List<BillDispDetailEntity> getGrpAllBillList(long contractNo, int billCycle) {
		List<BillDispDetailEntity> outList = new ArrayList<BillDispDetailEntity>();
		for (com.ralreno.acctmgr.net.Bill bill : getCycleBills(contractNo, billCycle)) {
			BillDispDetailEntity disp = new BillDispDetailEntity();
			disp.setShouldPay(bill.getShould());
			disp.setFavourFee(bill.getFavor());
			// Only the fee fields are filled; for example, should 500 and favour 120 give a real
			// fee of 380.
			disp.setRealFee(bill.getShould() - bill.getFavor());
			outList.add(disp);
		}
		return outList;
	}

	/**
	 * 一级帐目取自帐目配置act_acctitem_conf，未配置上级的帐目不计入
	 */
	@Override
	public List<Bill1LevelEntity> get1LevelBillList(long contractNo, int billCycle) {
		Map<String, String> parentMap = new HashMap<String, String>();
		List<Map<String, Object>> itemList = baseDao.queryForList("act_acctitem_conf.qItemConf", new HashMap<String, Object>());
		for (Map<String, Object> item : itemList) {
			if (item.get("PARENT_ITEM_ID") != null) {
				// Config item codes are stored as they come, while bill item codes are trimmed
				// before lookup, so the config codes must carry no padding.
				parentMap.put(item.get("ACCT_ITEM_CODE").toString(), item.get("PARENT_ITEM_ID").toString());
			}
		}
		// LinkedHashMap keeps parents in the order each first appears in the bill list, and that
		// sets the output order.
		Map<String, Long> feeMap = new LinkedHashMap<String, Long>();
		for (com.ralreno.acctmgr.net.Bill bill : getCycleBills(contractNo, billCycle)) {
			String parent = parentMap.get(bill.getItemCode().trim());
			if (parent == null) {
				continue;
			}
			Long fee = feeMap.get(parent);
			// Adds should minus favour to the parent's running total, which starts from 0. For
			// example, bills of 300-50 and 200-0 under one parent give 450.
			feeMap.put(parent, (fee == null ? 0 : fee) + bill.getShould() - bill.getFavor());
		}
		List<Bill1LevelEntity> outList = new ArrayList<Bill1LevelEntity>();
		for (Map.Entry<String, Long> entry : feeMap.entrySet()) {
			Bill1LevelEntity lv1 = new Bill1LevelEntity();
			lv1.setParentItemId(entry.getKey());
			lv1.setRealFee(entry.getValue());
			outList.add(lv1);
		}
		return outList;
	}

	@Override
	public List<ItemEntity> getPayTypeItem(String payType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PAY_TYPE", payType);
		return baseDao.queryForList("act_acctitem_conf.qItemByPayType", inMap);
	}

	@Override
	public List<UserOweEntity> qOweUser(String phoneNo, String payedStatus) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("PAYED_STATUS", payedStatus);
		return baseDao.queryForList("bal_pressowe_info.qOweUser", inMap);
	}

	@Override
	public List<UserOweEntity> qOweUserInfo(String phoneNo, Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("ID_NO", idNo);
		return baseDao.queryForList("bal_pressowe_info.qOweUserInfo", inMap);
	}

	@Override
	public List<UserOweEntity> qOweFeeInfo(String phoneNo, Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("ID_NO", idNo);
		return baseDao.queryForList("bal_pressowe_info.qOweFeeInfo", inMap);
	}

	@Override
	public int updateOweUserInfo(String phoneNo, long idNo, String oweYear, String oweMonth, String loginNo,
			long paySn, String newStatus, String oldStatus, String bakChar) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("ID_NO", idNo);
		inMap.put("BILL_YEAR", oweYear);
		inMap.put("BILL_MONTH", oweMonth);
		inMap.put("LOGIN_NO", loginNo);
		// The payment serial is stored as a string under LOGIN_ACCEPT.
		inMap.put("LOGIN_ACCEPT", String.valueOf(paySn));
		inMap.put("NEW_STATUS", newStatus);
		inMap.put("OLD_STATUS", oldStatus);
		inMap.put("BAK_CHAR", bakChar);
		// Returns the updated row count; OLD_STATUS is passed alongside NEW_STATUS for the
		// statement's match.
		return baseDao.update("bal_pressowe_info.uPayedStatus", inMap);
	}

	/**
	 * 计费服务器上账户某帐期的帐单
	 */
	private List<com.ralreno.acctmgr.net.Bill> getCycleBills(long contractNo, int billCycle) {
		// Requests the account's bills with idNo "0" and type "01", then keeps only bills whose
		// trimmed cycle string equals billCycle; the cycle is filtered here, not on the server.
		BillResponseData resp = (BillResponseData) query("bill", contractNo, "0", String.valueOf(contractNo), "01");
		List<com.ralreno.acctmgr.net.Bill> outList = new ArrayList<com.ralreno.acctmgr.net.Bill>();
		for (com.ralreno.acctmgr.net.Bill bill : resp.getBillList()) {
			if (String.valueOf(billCycle).equals(bill.getBillCycle().trim())) {
				outList.add(bill);
			}
		}
		return outList;
	}

	private ResponseData query(String type, long contractNo, String... args) {
		Client client = ClientFactory.getInstance().getClient(type);
		// The server address is set on every call, from this contractNo's province and the request
		// type.
		client.getServerProxy().setServerInfo(control.getPhoneRouteConf(control.getProvinceId(contractNo), type));
		client.setRequestArgs(args);
		ResponseData resp = client.getResponseData();
		// Both no reply and a ParseDataException become BusiException 50002, and the message names
		// the request type.
		if (resp == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50002"), "计费服务器[" + type + "]无应答");
		}
		try {
			resp.parse();
		} catch (ParseDataException e) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "50002"), "计费服务器[" + type + "]应答错误: " + e.getMessage());
		}
		return resp;
	}

	private static long field(String[] f, int i) {
		// Returns 0 when the field is absent or blank; a non-numeric field throws
		// NumberFormatException from Long.parseLong.
		return f.length > i && f[i].trim().length() > 0 ? Long.parseLong(f[i].trim()) : 0;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}
}

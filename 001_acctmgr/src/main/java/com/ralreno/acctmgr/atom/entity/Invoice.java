/*
 * Wraps the invoice tables in calls of one or two statements each. These cover print records in
 * month-suffixed tables and their detail rows, and the VAT invoice flow. They also cover approver
 * and one-point-pay lookups and print-model configuration. Most flow methods start from
 * flowKey(yearMonth) and add filters, so each flow query and update carries a YEAR_MONTH. The flow
 * advances by writing FLOW_ID through uTaxFlow: 3 on audit, 4 on transfer, 9 on completion. Print
 * inserts use the current month as SUFFIX, while most reads take the month from the caller. New
 * serial numbers come from getPrintSn.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.invoice.BalInvauditInfo;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.LoginNoInfo;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoiceInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票：打印记录bal_invprint_info_YYYYMM(inv_type以MM开头为月结发票，其余为预存发票)、打印明细bal_invprintdet_info、
 * 增值税发票流转bal_invaudit_info(year_month为申请月份；flow_id 0待审批 1审批通过 2已申请 3已审核 4已传递 9完成；
 * state 0正常 1红冲 2作废；红冲申请inv_type为1，order_sn_rel为原定单)、发票审批人bal_invlogin_conf、
 * 一点支付的账户关系bal_onepointcon_rel、发票模板bal_printmodel_dict及其与业务的关系bal_printmodel_rel、缴费bal_payment_info_YYYYMM
 */
public class Invoice extends BaseBusi implements IInvoice {

	@Override
	public long getPrintSn() {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Each call draws a new SEQ_SYSTEM_SN value; insertAuditInfo calls it twice to get
		// separate order and print numbers.
		inMap.put("SEQ_NAME", "SEQ_SYSTEM_SN");
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject("dual.qSequence", inMap);
		return ValueUtils.longValue(result.get("NEXTVAL"));
	}

	@Override
	public void upPrintFlagByPrestore(long paySn, long contractNo, long idNo, long printSn) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PAY_SN", paySn);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("ID_NO", idNo);
		inMap.put("PRINT_SN", printSn);
		// SUFFIX is the current month, so the update reaches only the current month's payment
		// table.
		inMap.put("SUFFIX", DateUtils.getCurYm());
		baseDao.update("bal_payment_info.uPrintFlag", inMap);
	}

	@Override
	public int getPrintFlag(long paySn, int yearMonth, long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PAY_SN", paySn);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("SUFFIX", yearMonth);
		// Returns CNT of print records for this payment in the given month's table; 0 means
		// nothing has been printed for it there.
		return count("bal_invprint_info.qCntByPaySn", inMap);
	}

	@Override
	public int isPrintMonthInvoice(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>(inParam);
		// Same count as getPrintFlag, narrowed by MONTH_FLAG 1 to monthly invoices; the caller's
		// map is copied, so it is left unchanged.
		inMap.put("MONTH_FLAG", "1");
		return count("bal_invprint_info.qCntByPaySn", inMap);
	}

	@Override
	public int isPrintPreInvoice(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>(inParam);
		// MONTH_FLAG 0 counts prestore invoices instead, using the same statement.
		inMap.put("MONTH_FLAG", "0");
		return count("bal_invprint_info.qCntByPaySn", inMap);
	}

	@Override
	public BalInvprintInfoEntity qryInvoiceInfo(Map<String, Object> inParam) {
		// The caller's map is used as is; unlike getInvoInfoByInvNo, no SUFFIX is added here.
		List<BalInvprintInfoEntity> printList = baseDao.queryForList("bal_invprint_info.qPrintByPaySn", inParam);
		// 重打时取最近一次打印的次数
		return printList.isEmpty() ? null : printList.get(printList.size() - 1);
	}

	@Override
	public List<BalInvprintInfoEntity> getInvoInfoByInvNo(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>(inParam);
		// The table suffix is copied from YEAR_MONTH in the caller's map; an empty result becomes
		// null rather than an empty list.
		inMap.put("SUFFIX", inParam.get("YEAR_MONTH"));
		List<BalInvprintInfoEntity> printList = baseDao.queryForList("bal_invprint_info.qPrintByPaySn", inMap);
		return printList.isEmpty() ? null : printList;
	}

	@Override
	public Map<String, Object> getLastPay(String opCode, long contractNo, int yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("OP_CODE", opCode);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("SUFFIX", yearMonth);
		List<Map<String, Object>> payList = baseDao.queryForList("bal_payment_info.qLastPay", inMap);
		// No payment gives an empty map rather than null; with several rows only the first is
		// returned.
		return payList.isEmpty() ? new HashMap<String, Object>() : payList.get(0);
	}

	@Override
	public List<Map<String, Object>> getAllPrintModel() {
		// An empty map is passed to the same statement that getPrintModel filters by
		// PRINT_MODEL_ID.
		return baseDao.queryForList("bal_printmodel_dict.qModel", new HashMap<String, Object>());
	}

	@Override
	public List<Map<String, Object>> getAllPrintModelId() {
		// Same relation statement as getPrintModelId, with no OP_CODE or PRINT_TYPE set.
		return baseDao.queryForList("bal_printmodel_rel.qModelRel", new HashMap<String, Object>());
	}

	@Override
	public String getPrintModelId(String opCode, String printType) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("OP_CODE", opCode);
		inMap.put("PRINT_TYPE", printType);
		List<Map<String, Object>> relList = baseDao.queryForList("bal_printmodel_rel.qModelRel", inMap);
		// The id is read as text from the first relation row only; no row gives null.
		return relList.isEmpty() ? null : relList.get(0).get("PRINT_MODEL_ID").toString();
	}

	@Override
	public Map<String, Object> getPrintModel(String printModelId) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PRINT_MODEL_ID", printModelId);
		List<Map<String, Object>> modelList = baseDao.queryForList("bal_printmodel_dict.qModel", inMap);
		return modelList.isEmpty() ? null : modelList.get(0);
	}

	@Override
	public void inTaxInvAudit(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>(inParam);
		// Applications are filed under the current month. When the caller gives no BILL_CYCLE, it
		// takes the same YYYYMM value as YEAR_MONTH.
		inMap.put("YEAR_MONTH", DateUtils.getCurYm());
		if (inMap.get("BILL_CYCLE") == null) {
			inMap.put("BILL_CYCLE", inMap.get("YEAR_MONTH"));
		}
		baseDao.insert("bal_invaudit_info.iTaxInvAudit", inMap);
	}

	@Override
	public void insInvPrint(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>(inParam);
		// BILL_CYCLE defaults to the current-month suffix. The header and the detail row are then
		// inserted from the same map, header first.
		inMap.put("SUFFIX", DateUtils.getCurYm());
		if (inMap.get("BILL_CYCLE") == null) {
			inMap.put("BILL_CYCLE", inMap.get("SUFFIX"));
		}
		baseDao.insert("bal_invprint_info.iInvPrint", inMap);
		baseDao.insert("bal_invprintdet_info.iInvPrintDet", inMap);
	}

	@Override
	public void iBalInvprintInfo(List<BalInvprintInfoEntity> printList) {
		// One insert per entity, each wrapped under key PRINT with the current month as SUFFIX; an
		// empty list inserts nothing.
		for (BalInvprintInfoEntity print : printList) {
			Map<String, Object> inMap = new HashMap<String, Object>();
			inMap.put("PRINT", print);
			inMap.put("SUFFIX", DateUtils.getCurYm());
			baseDao.insert("bal_invprint_info.iBalInvprint", inMap);
		}
	}

	@Override
	public List<TaxInvoEntity> getNotfinishFlow(long contractNo, int billCycle, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("BILL_CYCLE", billCycle);
		// NOT_FLOW_ID 9 leaves out finished flows, so every open stage for this account and bill
		// cycle is returned.
		inMap.put("NOT_FLOW_ID", "9");
		return baseDao.queryForList("bal_invaudit_info.qTaxFlow", inMap);
	}

	@Override
	public List<Map<String, Object>> getInvoDetByCon(long contractNo, int yearMonth, double taxRate, int billCycle) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("TAX_RATE", taxRate);
		inMap.put("BILL_CYCLE", billCycle);
		return baseDao.queryForList("bal_invaudit_info.qTaxFlowDet", inMap);
	}

	@Override
	public void detInvDetByOrder(long orderSn, long printSn, long contractNo, int yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ORDER_SN", orderSn);
		inMap.put("PRINT_SN", printSn);
		// The delete is matched by ORDER_SN and PRINT_SN.
		baseDao.delete("bal_invprintdet_info.dInvDet", inMap);
	}

	@Override
	public void detInvAuditByOrder(long orderSn, long printSn, int billCycle, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		inMap.put("PRINT_SN", printSn);
		inMap.put("BILL_CYCLE", billCycle);
		baseDao.delete("bal_invaudit_info.dTaxFlow", inMap);
	}

	@Override
	public void detInvByPrintSn(long printSn, long contractNo, String yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PRINT_SN", printSn);
		// yearMonth arrives as text and is parsed for the table suffix; non-numeric text throws
		// NumberFormatException.
		inMap.put("SUFFIX", Integer.parseInt(yearMonth));
		baseDao.delete("bal_invprint_info.dInvPrint", inMap);
	}

	@Override
	public List<TaxInvoEntity> qryPrintedInvo(long contractNo, int billCycle, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("BILL_CYCLE", billCycle);
		// FLOW_ID 9 selects only finished flows, the opposite of getNotfinishFlow.
		inMap.put("FLOW_ID", "9");
		return baseDao.queryForList("bal_invaudit_info.qTaxFlow", inMap);
	}

	@Override
	public int qryCntTaxInvo(long orderSn, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		// CNT of flow rows for this order in the given month.
		return count("bal_invaudit_info.qCntTaxFlow", inMap);
	}

	@Override
	public void upTaxInvo(long orderSn, int yearMonth, String reportTo, String flowId, String state, String reason) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		inMap.put("REPORT_TO", reportTo);
		inMap.put("FLOW_ID", flowId);
		inMap.put("STATE", state);
		inMap.put("REMARK", reason);
		// Receiver, stage, state and REMARK are all set in one update; the caller decides the
		// stage.
		baseDao.update("bal_invaudit_info.uTaxFlow", inMap);
	}

	@Override
	public List<TaxInvoEntity> getApproveInfo(int invMon, int yearMonth, String reportTo, String phoneNo, String type) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("REPORT_TO", reportTo);
		inMap.put("MIN_BILL_CYCLE", invMon);
		// An empty phone or type becomes null, so the statement gets no value for that filter
		// rather than an empty string.
		inMap.put("PHONE_NO", phoneNo == null || phoneNo.isEmpty() ? null : phoneNo);
		inMap.put("STATE", type == null || type.isEmpty() ? null : type);
		// Pending approvals: FLOW_ID 0 with STATE_LIST holding 1 and 2, the red-reversal and void
		// states of the flow.
		inMap.put("STATE_LIST", new String[] { "1", "2" });
		inMap.put("FLOW_ID", "0");
		return baseDao.queryForList("bal_invaudit_info.qTaxFlow", inMap);
	}

	@Override
	public void upTaxInvoState(Map<String, Object> inParam) {
		// The caller's map goes to uTaxFlow unchanged; unlike the other flow updates, no
		// YEAR_MONTH is added here.
		baseDao.update("bal_invaudit_info.uTaxFlow", inParam);
	}

	@Override
	public List<TaxInvoEntity> getAuditInfo(int billCycle, int yearMonth, String auditNo) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("MIN_BILL_CYCLE", billCycle);
		inMap.put("AUDIT_NO", auditNo);
		// Audit queue for one auditor: flows at stage 1 or 2 passed as FLOW_LIST.
		inMap.put("FLOW_LIST", new String[] { "1", "2" });
		return baseDao.queryForList("bal_invaudit_info.qTaxFlow", inMap);
	}

	@Override
	public void upAuditInvoState(long orderSn, int yearMonth, String state) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		inMap.put("STATE", state);
		// Auditing fixes the stage at 3 and records the state given by the caller.
		inMap.put("FLOW_ID", "3");
		baseDao.update("bal_invaudit_info.uTaxFlow", inMap);
	}

	@Override
	public List<TaxInvoEntity> getAuditedInfo(int billCycle, int yearMonth, String reportTo) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("MIN_BILL_CYCLE", billCycle);
		inMap.put("REPORT_TO", reportTo);
		// Reads back stage-3 rows, such as those upAuditInvoState writes, for one receiver.
		inMap.put("FLOW_ID", "3");
		return baseDao.queryForList("bal_invaudit_info.qTaxFlow", inMap);
	}

	@Override
	public Map<String, Object> upTansferedInvo(long orderSn, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		inMap.put("FLOW_ID", "4");
		// When the update touches no row, null is returned without a read. Otherwise a fresh map
		// with only YEAR_MONTH and ORDER_SN re-reads the first matching flow row as a map.
		if (baseDao.update("bal_invaudit_info.uTaxFlow", inMap) == 0) {
			return null;
		}
		Map<String, Object> qryMap = flowKey(yearMonth);
		qryMap.put("ORDER_SN", orderSn);
		List<Map<String, Object>> flowList = baseDao.queryForList("bal_invaudit_info.qTaxFlowMap", qryMap);
		return flowList.isEmpty() ? null : flowList.get(0);
	}

	@Override
	public List<Map<String, Object>> getFlowOverInfo(int billCycle, int yearMonth, String loginNo) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("MIN_BILL_CYCLE", billCycle);
		inMap.put("LOGIN_NO", loginNo);
		// Open flows, meaning any stage other than 9, for one login.
		inMap.put("NOT_FLOW_ID", "9");
		return baseDao.queryForList("bal_invaudit_info.qTaxFlowMap", inMap);
	}

	@Override
	public void flowOverCfm(long orderSn, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		// Setting stage 9 moves the order out of getNotfinishFlow and getFlowOverInfo and into
		// qryPrintedInvo.
		inMap.put("FLOW_ID", "9");
		baseDao.update("bal_invaudit_info.uTaxFlow", inMap);
	}

	@Override
	public void delFlowTaxInvo(long orderSn, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("ORDER_SN", orderSn);
		// Detail rows are deleted before the flow row, and both deletes use the same ORDER_SN and
		// YEAR_MONTH map.
		baseDao.delete("bal_invprintdet_info.dInvDet", inMap);
		baseDao.delete("bal_invaudit_info.dTaxFlow", inMap);
	}

	@Override
	public List<TaxInvoEntity> getDisApproByMon(String reportTo, int billCycle, int yearMonth) {
		Map<String, Object> inMap = flowKey(yearMonth);
		inMap.put("REPORT_TO", reportTo);
		inMap.put("MIN_BILL_CYCLE", billCycle);
		inMap.put("STATE_LIST", new String[] { "1", "2" });
		// Same pending filter as getApproveInfo, without the phone and type filters.
		inMap.put("FLOW_ID", "0");
		return baseDao.queryForList("bal_invaudit_info.qTaxFlow", inMap);
	}

	/**
	 * 该审核流水的定单已申请红冲的条数
	 */
	public int isApplyRed(long auditSn) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("AUDIT_SN", auditSn);
		// A count above 0 means the order under this audit serial already has a red application.
		return count("bal_invaudit_info.qCntRedApply", inMap);
	}

	/**
	 * 审核流水下的发票明细
	 */
	public List<TaxInvoiceInfoEntity> getTaxInvInfo(long auditSn) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("AUDIT_SN", auditSn);
		return baseDao.queryForList("bal_invaudit_info.qTaxInvInfo", inMap);
	}

	/**
	 * 为原定单写一条红冲申请(新定单、新打印流水，待审批)
	 */
	public void insertAuditInfo(long orderSn, String loginNo, String reportTo, long auditSn) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ORDER_SN", orderSn);
		inMap.put("LOGIN_NO", loginNo);
		inMap.put("REPORT_TO", reportTo);
		inMap.put("AUDIT_SN", auditSn);
		// Two separate sequence draws, so the new order number and new print number are distinct
		// values; the application is filed under the current month.
		inMap.put("NEW_ORDER_SN", getPrintSn());
		inMap.put("NEW_PRINT_SN", getPrintSn());
		inMap.put("YEAR_MONTH", DateUtils.getCurYm());
		baseDao.insert("bal_invaudit_info.iRedApply", inMap);
	}

	/**
	 * 流转记录，键：ORDER_SN_REL(原定单)；新的在前
	 */
	public List<BalInvauditInfo> getInvAuditInfo(Map<String, Object> inParam) {
		return baseDao.queryForList("bal_invaudit_info.qAuditByOrderRel", inParam);
	}

	/**
	 * 红冲发票的打印明细及当月打印记录，键：OLDORDERSN、OLDPRINTSN、NEWPIRNTSN、NEWADDTAXINVPRICE、NEWADDTAXINVFEE、
	 * NEWADDTAXINVTAXFEE、STATE、INV_TYPE
	 */
	public void insertAddinvPrint(Map<String, Object> inParam) {
		Map<String, Object> inMap = new HashMap<String, Object>(inParam);
		inMap.put("SUFFIX", DateUtils.getCurYm());
		// Detail rows first, then the print header, both with the current month as SUFFIX; the
		// caller's map is copied, not changed.
		baseDao.insert("bal_invprintdet_info.iRedInvPrintDet", inMap);
		baseDao.insert("bal_invprint_info.iRedInvPrint", inMap);
	}

	/**
	 * 营业组的发票审批人
	 */
	public List<LoginNoInfo> getInvLoginByGroup(String loginType, String groupId, String loginNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("LOGIN_TYPE", loginType);
		inMap.put("GROUP_ID", groupId);
		inMap.put("LOGIN_NO", loginNo);
		// All three filters are passed as given, nulls included.
		return baseDao.queryForList("bal_invlogin_conf.qInvLogin", inMap);
	}

	/**
	 * 一点支付总账户下的账户
	 */
	public List<InvCondEntity> getConsOfOnep(long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		return baseDao.queryForList("bal_onepointcon_rel.qSubCon", inMap);
	}

	/**
	 * 指定账户中属于一点支付总账户的
	 */
	public List<InvCondEntity> getConsOfOnep(List<InvCondEntity> conList, long contractNo) {
		List<InvCondEntity> outList = new ArrayList<InvCondEntity>();
		// Sub-accounts are fetched once. Then each entry of conList is kept, in its own order,
		// when its contract number matches one of them; the break adds each entry at most once.
		List<InvCondEntity> subList = getConsOfOnep(contractNo);
		for (InvCondEntity con : conList) {
			for (InvCondEntity sub : subList) {
				if (sub.getContractNo() == con.getContractNo()) {
					outList.add(con);
					break;
				}
			}
		}
		return outList;
	}

	private static Map<String, Object> flowKey(int yearMonth) {
		// Each flow call builds on a new map from here, so YEAR_MONTH is always set and no map is
		// shared between calls.
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("YEAR_MONTH", yearMonth);
		return inMap;
	}

	private int count(String stmt, Map<String, Object> inMap) {
		Map<String, Object> result = (Map<String, Object>) baseDao.queryForObject(stmt, inMap);
		// Reads the CNT column of the single result row and converts it to int with ValueUtils.
		return ValueUtils.intValue(result.get("CNT"));
	}
}

/*
 * Declares invoice persistence: print serials and per-month print records, checks on whether a
 * payment's invoice was printed, print templates and their mapping to operations, and the VAT
 * invoice flow. Going by the per-method notes, an order in the flow waits for audit at flow 1 or
 * 2, moves to 3 after audit, to 4 when transferred and to 9 when finished. Void and red-reversal
 * requests wait at flow 0 for approval. Most methods take a yearMonth because records are split
 * into monthly tables, so callers must pass the month in which the record was written.
 */
package com.ralreno.acctmgr.atom.entity.inter;

import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;

import java.util.List;
import java.util.Map;

/**
 * 发票：打印记录(按月分表)、打印明细、增值税发票流转(申请、审批、审核、传递、完成)、发票模板
 */
public interface IInvoice {

	/**
	 * 发票打印流水
	 */
	public long getPrintSn();

	/**
	 * 预存缴费(当月)置为已打印
	 */
	public void upPrintFlagByPrestore(long paySn, long contractNo, long idNo, long printSn);

	/**
	 * 某月缴费的发票打印记录数
	 */
	public int getPrintFlag(long paySn, int yearMonth, long contractNo);

	/**
	 * 缴费是否打印了月结发票，键：PAY_SN、SUFFIX(打印月份)
	 */
	public int isPrintMonthInvoice(Map<String, Object> inParam);

	/**
	 * 缴费是否打印了预存发票，键：PAY_SN、SUFFIX
	 */
	public int isPrintPreInvoice(Map<String, Object> inParam);

	/**
	 * 缴费的发票打印记录，键：PAY_SN、SUFFIX；无则返回null
	 */
	public BalInvprintInfoEntity qryInvoiceInfo(Map<String, Object> inParam);

	/**
	 * 缴费的发票打印记录，键：PAY_SN、YEAR_MONTH；无则返回null
	 */
	public List<BalInvprintInfoEntity> getInvoInfoByInvNo(Map<String, Object> inParam);

	/**
	 * 账户某月某业务的最后一笔缴费，键：PAY_SN、TOTAL_DATE；无则为空Map
	 */
	public Map<String, Object> getLastPay(String opCode, long contractNo, int yearMonth);

	/**
	 * 全部发票模板，键：PRINT_MODEL_ID、MODEL_DATA
	 */
	public List<Map<String, Object>> getAllPrintModel();

	/**
	 * 全部模板与业务的关系，键：PRINT_MODEL_ID、OP_CODE、PRINT_TYPE
	 */
	public List<Map<String, Object>> getAllPrintModelId();

	/**
	 * 业务的模板号，无则返回null
	 */
	public String getPrintModelId(String opCode, String printType);

	/**
	 * 模板，键：PRINT_MODEL_ID、MODEL_DATA；无则返回null
	 */
	public Map<String, Object> getPrintModel(String printModelId);

	/**
	 * 增值税发票申请(审核流水)
	 */
	public void inTaxInvAudit(Map<String, Object> inParam);

	/**
	 * 增值税发票打印记录(当月)及其明细
	 */
	public void insInvPrint(Map<String, Object> inParam);

	/**
	 * 批量写当月发票打印记录
	 */
	public void iBalInvprintInfo(List<BalInvprintInfoEntity> printList);

	/**
	 * 账户某帐期在某月未完成的流转
	 */
	public List<TaxInvoEntity> getNotfinishFlow(long contractNo, int billCycle, int yearMonth);

	/**
	 * 账户某月某税率某帐期的流转，键：ORDER_SN、PRINT_SN、BILL_CYCLE
	 */
	public List<Map<String, Object>> getInvoDetByCon(long contractNo, int yearMonth, double taxRate, int billCycle);

	/**
	 * Keyed by order serial and print serial within one account and month; pairs with
	 * detInvAuditByOrder, which takes a bill cycle in place of the account.
	 */
	public void detInvDetByOrder(long orderSn, long printSn, long contractNo, int yearMonth);

	/**
	 * Same order and print serial key as detInvDetByOrder, but narrowed by bill cycle instead of
	 * account number.
	 */
	public void detInvAuditByOrder(long orderSn, long printSn, int billCycle, int yearMonth);

	/**
	 * Unlike the other methods here, this one takes yearMonth as a String, so callers must format
	 * the month themselves rather than pass the int used elsewhere.
	 */
	public void detInvByPrintSn(long printSn, long contractNo, String yearMonth);

	/**
	 * 账户某帐期在某月已完成的流转
	 */
	public List<TaxInvoEntity> qryPrintedInvo(long contractNo, int billCycle, int yearMonth);

	/**
	 * 某月该定单的流转条数
	 */
	public int qryCntTaxInvo(long orderSn, int yearMonth);

	/**
	 * 提交作废(state 2)或红冲(state 1)审批
	 */
	public void upTaxInvo(long orderSn, int yearMonth, String reportTo, String flowId, String state, String reason);

	/**
	 * 待审批的作废、红冲申请，type为空取全部
	 */
	public List<TaxInvoEntity> getApproveInfo(int invMon, int yearMonth, String reportTo, String phoneNo, String type);

	/**
	 * 审批，键：ORDER_SN、YEAR_MONTH、FLOW_ID；AUDIT_NO、REMARK可选
	 */
	public void upTaxInvoState(Map<String, Object> inParam);

	/**
	 * 待审核(flow 1审批通过、2申请)的流转
	 */
	public List<TaxInvoEntity> getAuditInfo(int billCycle, int yearMonth, String auditNo);

	/**
	 * 审核结果(state)，审核后进入待传递(flow 3)
	 */
	public void upAuditInvoState(long orderSn, int yearMonth, String state);

	/**
	 * 已审核待传递(flow 3)的流转
	 */
	public List<TaxInvoEntity> getAuditedInfo(int billCycle, int yearMonth, String reportTo);

	/**
	 * 置为已传递(flow 4)，返回流转及其明细，无则返回null
	 */
	public Map<String, Object> upTansferedInvo(long orderSn, int yearMonth);

	/**
	 * 工号名下未完成的流转及其明细
	 */
	public List<Map<String, Object>> getFlowOverInfo(int billCycle, int yearMonth, String loginNo);

	/**
	 * 流转完成(flow 9)
	 */
	public void flowOverCfm(long orderSn, int yearMonth);

	/**
	 * 删除流转及其明细
	 */
	public void delFlowTaxInvo(long orderSn, int yearMonth);

	/**
	 * 待审批(flow 0)的作废、红冲申请
	 */
	public List<TaxInvoEntity> getDisApproByMon(String reportTo, int billCycle, int yearMonth);
}

/*
 * Works out invoice amounts. Payment totals come from monthly payment tables. Unprinted VAT
 * write-off amounts are summed per tax rate, one query per month per contract list, through
 * qryTaxFee. Print flags are set through flagMap. Members of a virtual group are expanded into
 * payments that carry no printed invoice yet, checked through record and invoice, which must be
 * injected first.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvFee;
import com.ralreno.acctmgr.atom.domains.invoice.InvCondEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PreInvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发票金额：缴费金额，增值税发票按冲销记录(bal_writeoff_yyyymm)的税率汇总，冲销记录的打印标志
 * print_flag：0-未开增值税发票 3-已开
 */
public class InvFee extends BaseBusi implements IInvFee {

	private IRecord record;
	private IInvoice invoice;

	@Override
	public Map<String, Object> getPaySumFee(long paySn, int yearMonth, long contractNo, long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// 调用方传缴费年月或缴费日期，按年月分表
		inMap.put("SUFFIX", yearMonth > 999999 ? yearMonth / 100 : yearMonth);
		inMap.put("PAY_SN", paySn);
		// A contract or user number of 0 or less is left out of the parameters instead of being
		// bound.
		if (contractNo > 0)
			inMap.put("CONTRACT_NO", contractNo);
		if (idNo > 0)
			inMap.put("ID_NO", idNo);
		@SuppressWarnings("unchecked")
		Map<String, Object> outMap = (Map<String, Object>) baseDao.queryForObject("bal_payment_info.qPaySumFee", inMap);
		// Returns null when no row matches; otherwise a missing PAY_METHOD_NAME becomes "".
		if (outMap != null && outMap.get("PAY_METHOD_NAME") == null)
			outMap.put("PAY_METHOD_NAME", "");
		return outMap;
	}

	@Override
	public List<VirtualGrpEntity> getPayInfoForBloc(List<VirtualGrpEntity> members, int beginDate, int endDate) {
		List<VirtualGrpEntity> outList = new ArrayList<VirtualGrpEntity>();
		for (VirtualGrpEntity member : members) {
			// The dates hold a day part: dividing by 100 gives the month, and each month from the
			// first to the last is queried for every member.
			for (int ym = beginDate / 100; ym <= endDate / 100; ym = DateUtils.addMonth(ym, 1)) {
				Map<String, Object> inMap = new HashMap<String, Object>();
				inMap.put("SUFFIX", ym);
				inMap.put("CONTRACT_NO", ValueUtils.longValue(member.getGrpContractNo()));
				inMap.put("BEGIN_DATE", beginDate);
				inMap.put("END_DATE", endDate);
				for (PayMentEntity payment : record.getPayMentList(inMap)) {
					Map<String, Object> printMap = new HashMap<String, Object>();
					printMap.put("SUFFIX", payment.getYearMonth());
					printMap.put("PAY_SN", payment.getPaySn());
					// A payment already on a month invoice or a pre-payment invoice is left out of
					// the result.
					if (invoice.isPrintMonthInvoice(printMap) > 0 || invoice.isPrintPreInvoice(printMap) > 0) {
						continue;
					}
					VirtualGrpEntity pay = new VirtualGrpEntity();
					pay.setUnitId(member.getUnitId());
					pay.setUnitName(member.getUnitName());
					pay.setContractName(member.getContractName());
					// The unit and contract name come from the member, while the contract number
					// and phone come from the payment itself.
					pay.setGrpContractNo(String.valueOf(payment.getContractNo()));
					pay.setGrpPhoneNo(payment.getPhoneNo());
					pay.setPaySn(payment.getPaySn());
					pay.setPayFee(payment.getPayFee());
					pay.setOpTime(payment.getOpTime());
					outList.add(pay);
				}
			}
		}
		return outList;
	}

	/**
	 * 账户各月未开增值税发票的冲销金额，每月每个税率一条
	 * @param contractNo 账户
	 * @param beginYm 开始年月
	 * @param endYm 结束年月
	 * @param groupId 操作员归属(不参与汇总)
	 */
	@Override
	public List<TaxInvoEntity> getTaxInvoFee(String contractNo, int beginYm, int endYm, String groupId) {
		List<Long> conList = new ArrayList<Long>();
		conList.add(ValueUtils.longValue(contractNo));
		List<TaxInvoEntity> outList = new ArrayList<TaxInvoEntity>();
		for (int ym = beginYm; ym <= endYm; ym = DateUtils.addMonth(ym, 1)) {
			for (TaxInvoEntity fee : qryTaxFee(conList, ym)) {
				// Rows come back per rate and month and are stamped with the single contract,
				// which is passed back as the input string.
				fee.setContractNo(contractNo);
				outList.add(fee);
			}
		}
		return outList;
	}

	/**
	 * 多个账户(区域汇总、一点支付)各月未开增值税发票的冲销金额合计，每月每个税率一条
	 */
	@Override
	public List<TaxInvoEntity> getTotalTaxInvoFee(List<InvCondEntity> qryList, int beginYm, int endYm, String groupId) {
		List<Long> conList = new ArrayList<Long>();
		for (InvCondEntity cond : qryList) {
			// All contracts go into one list, so each month's query returns totals over all of
			// them, and rows are not stamped with a contract.
			conList.add(cond.getContractNo());
		}
		List<TaxInvoEntity> outList = new ArrayList<TaxInvoEntity>();
		for (int ym = beginYm; ym <= endYm; ym = DateUtils.addMonth(ym, 1)) {
			outList.addAll(qryTaxFee(conList, ym));
		}
		return outList;
	}

	/**
	 * 增值税发票参数，未配置为0
	 * @param paraCode 参数代码(调用方传归属)
	 */
	@Override
	public long getCfValue(String paraCode) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PARA_CODE", paraCode);
		Object value = baseDao.queryForObject("bal_conf_para.qParaValue", inMap);
		// A missing parameter gives 0; any other value is converted with ValueUtils.longValue.
		return value == null ? 0 : ValueUtils.longValue(value);
	}

	/**
	 * 账户某月冲销记录的增值税发票打印标志 oldFlag 改为 newFlag：开票(oldFlag为0)时只改该税率的记录并记打印流水，
	 * 撤销时改该打印流水的记录
	 * @param contractNo 账户
	 * @param yearMonth 冲销年月
	 * @param newFlag 新标志
	 * @param taxRate 税率
	 * @param oldFlag 原标志
	 * @param printSn 打印(审核)流水
	 */
	@Override
	public void upTaxInvoFlag(long contractNo, int yearMonth, String newFlag, double taxRate, String oldFlag, long printSn) {
		baseDao.update("bal_writeoff_yyyymm.uTaxInvoFlag", flagMap(contractNo, yearMonth, newFlag, taxRate, oldFlag, printSn));
	}

	/**
	 * 同 upTaxInvoFlag，改的是一点支付账户下各分账户(bal_onepointcon_rel)的冲销记录
	 */
	@Override
	public void upTaxOnePonitInvoFlag(long contractNo, int yearMonth, String newFlag, double taxRate, String oldFlag,
			long printSn) {
		Map<String, Object> inMap = flagMap(contractNo, yearMonth, newFlag, taxRate, oldFlag, printSn);
		// Same statement and parameters as upTaxInvoFlag, with ONE_POINT set to Y as the only
		// difference.
		inMap.put("ONE_POINT", "Y");
		baseDao.update("bal_writeoff_yyyymm.uTaxInvoFlag", inMap);
	}

	/**
	 * 账户某月未开增值税发票的冲销金额，每个税率一条
	 */
	@Override
	public List<TaxInvoEntity> getAddTaxFee(long contractNo, int yearMonth) {
		List<Long> conList = new ArrayList<Long>();
		conList.add(contractNo);
		return qryTaxFee(conList, yearMonth);
	}

	/** 没有调用方 */
	@Override
	public PreInvoiceDispEntity getPreInvoiceFee(Map<String, Object> reqInfo) {
		throw new UnsupportedOperationException("getPreInvoiceFee");
	}

	/** 没有调用方 */
	@Override
	public List<Map<String, Object>> qryWritoffInfo(int type, long region_id, long cust_id, long acct_id) {
		throw new UnsupportedOperationException("qryWritoffInfo");
	}

	/** 没有调用方 */
	@Override
	public Map<String, Object> getMonthInvoiceFee(Map<String, Object> reqInfo) {
		throw new UnsupportedOperationException("getMonthInvoiceFee");
	}

	@SuppressWarnings("unchecked")
	private List<TaxInvoEntity> qryTaxFee(List<Long> conList, int yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SUFFIX", yearMonth);
		inMap.put("CONTRACT_NO_LIST", conList);
		List<TaxInvoEntity> feeList = baseDao.queryForList("bal_writeoff_yyyymm.qTaxFeeByRate", inMap);
		for (TaxInvoEntity fee : feeList) {
			// Cycle, begin and end are all the queried month, and the print flag is set to "0"
			// because only rows not yet invoiced are summed.
			fee.setBillCycle(yearMonth);
			fee.setBeginMonth(yearMonth);
			fee.setEndMonth(yearMonth);
			fee.setPrintFlag("0");
		}
		return feeList;
	}

	private Map<String, Object> flagMap(long contractNo, int yearMonth, String newFlag, double taxRate, String oldFlag,
			long printSn) {
		// Tax rate and print serial are always put; the statement decides which of them applies to
		// the change being made.
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("SUFFIX", yearMonth);
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("NEW_FLAG", newFlag);
		inMap.put("OLD_FLAG", oldFlag);
		inMap.put("TAX_RATE", taxRate);
		inMap.put("PRINT_SN", printSn);
		return inMap;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}
}

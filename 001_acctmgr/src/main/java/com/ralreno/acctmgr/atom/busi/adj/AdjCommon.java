/*
 * Records an arrears top-up adjustment in the database. doAdjOweFinal splits PAY_DETAIL into items
 * and, for each item, inserts one unpaid-arrears row and one adjustment row. Both rows are keyed
 * by sequences taken from the injected IControl. All adjustment rows from one call share a single
 * PAY_SN, while each arrears row gets its own BILL_ID from SEQ_SYSTEM_SN. setControl must be
 * called before doAdjOweFinal runs.
 */
package com.ralreno.acctmgr.atom.busi.adj;

import com.ralreno.acctmgr.atom.busi.adj.inter.IAdjCommon;
import com.ralreno.acctmgr.atom.domains.adj.AdjBIllEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 调账
 */
public class AdjCommon extends BaseBusi implements IAdjCommon {

	/**
	 * Sequence source for both PAY_SN and BILL_ID, set through setControl.
	 */
	private IControl control;

	/**
	 * 欠费后付费调账(补收)：PAY_DETAIL 按帐目生成该帐期的未缴欠费，并记调账记录，之后由冲销结清。
	 * PAY_DETAIL 为"帐目代码|金额(分)#"的串，如 "100|2000#200|-500#"。
	 * @param inParam PAY_DETAIL、PAY_BOOK_ENTITY、ADJ_BILL_ENTITY、PAY_USER_BASE_ENTITY
	 * @return PAY_SN 调账流水、TOTAL_FEE 补收合计
	 */
	@Override
	public Map<String, Object> doAdjOweFinal(Map<String, Object> inParam) {
		String payDetail = (String) inParam.get("PAY_DETAIL");
		PayBookEntity inBook = (PayBookEntity) inParam.get("PAY_BOOK_ENTITY");
		AdjBIllEntity billEnt = (AdjBIllEntity) inParam.get("ADJ_BILL_ENTITY");
		PayUserBaseEntity userBase = (PayUserBaseEntity) inParam.get("PAY_USER_BASE_ENTITY");

		// One PAY_SN is drawn per call, before parsing, so a detail with only blank segments still
		// uses a sequence value and returns TOTAL_FEE 0.
		long paySn = control.getSequence("SEQ_PAY_SN");
		long totalFee = 0;
		for (String item : payDetail.split("#")) {
			// Blank segments, such as the one between "##" or spaces only, are skipped rather than
			// rejected.
			if (item.trim().isEmpty()) {
				continue;
			}
			String[] feeDetail = item.split("\\|");
			// Each segment needs exactly one bar. "100" and "100|2|3" both raise the 8010/00006
			// error. "100|" also fails, because String.split drops the trailing empty string and
			// leaves one element.
			if (feeDetail.length != 2) {
				throw new BusiException(AcctMgrError.getErrorCode("8010", "00006"), "补收帐目格式错误:[" + payDetail + "]");
			}
			String itemCode = feeDetail[0].trim();
			// Amounts are signed longs. A non-numeric amount throws NumberFormatException instead
			// of the BusiException above.
			long fee = Long.parseLong(feeDetail[1].trim());
			// The sum keeps the sign, so the sample detail gives 2000 + (-500) = 1500.
			totalFee += fee;

			Map<String, Object> oweMap = new HashMap<String, Object>();
			oweMap.put("BILL_ID", control.getSequence("SEQ_SYSTEM_SN"));
			oweMap.put("CONTRACT_NO", billEnt.getContractNo());
			oweMap.put("ID_NO", billEnt.getIdNo());
			oweMap.put("BILL_CYCLE", billEnt.getBillCycle());
			oweMap.put("NATURAL_MONTH", billEnt.getNaturalMonth());
			// Bill begin is day 01 of the cycle: cycle * 100 + 1 turns YYYYMM into YYYYMM01.
			oweMap.put("BILL_BEGIN", billEnt.getBillCycle() * 100 + 1);
			oweMap.put("ACCT_ITEM_CODE", itemCode);
			oweMap.put("SHOULD_PAY", fee);
			baseDao.insert("act_unpayowe_info.iAdjOwe", oweMap);

			Map<String, Object> adjMap = new HashMap<String, Object>();
			adjMap.put("ADJ_SN", paySn);
			adjMap.put("CONTRACT_NO", billEnt.getContractNo());
			adjMap.put("ID_NO", billEnt.getIdNo());
			adjMap.put("PHONE_NO", userBase.getPhoneNo());
			adjMap.put("ACCT_ITEM_CODE", itemCode);
			adjMap.put("ADJ_FEE", fee);
			adjMap.put("YEAR_MONTH", inBook.getYearMonth());
			adjMap.put("LOGIN_NO", inBook.getLoginNo());
			adjMap.put("OP_CODE", inBook.getOpCode());
			baseDao.insert("act_adjowe_info.iAdjOwe", adjMap);
		}
		log.info("doAdjOweFinal paySn[" + paySn + "] contractNo[" + billEnt.getContractNo() + "] totalFee[" + totalFee + "]");

		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("PAY_SN", paySn);
		outMap.put("TOTAL_FEE", totalFee);
		return outMap;
	}

	/** 没有调用方 */
	@Override
	public Map<String, Object> MinusAdj(Map<String, Object> inParam) {
		throw new UnsupportedOperationException("MinusAdj");
	}

	/** 没有调用方 */
	@Override
	public Map<String, Object> MicroAdj(Map<String, Object> inParam) {
		throw new UnsupportedOperationException("MicroAdj");
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}
}

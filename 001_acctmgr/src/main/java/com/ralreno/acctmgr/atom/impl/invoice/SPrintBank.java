/*
 * Builds the text lines of a bank invoice printout for one payment. It first resolves the phone
 * number and contract, either from the active user record or, when the user flag is non-zero, from
 * the first deregistered-user record. It then scans month-suffixed invoice records from the
 * requested bill month up to the current month to find an earlier print sequence for the payment
 * serial. Finally it sends everything to printPreInvoice and lays out the two returned display
 * entities as fixed-width lines.
 */
package com.ralreno.acctmgr.atom.impl.invoice;

import com.ralreno.acctmgr.atom.busi.invoice.inter.IInvPrint;
import com.ralreno.acctmgr.atom.domains.invoice.BalInvprintInfoEntity;
import com.ralreno.acctmgr.atom.domains.invoice.BaseInvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.invoice.PreInvoiceDispEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.invoice.SPrintBankPrintInDTO;
import com.ralreno.acctmgr.atom.dto.invoice.SPrintBankPrintOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IInvoice;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.acctmgr.inter.invoice.IPrintBank;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行发票打印
 */
@ParamTypes({
		@ParamType(c = SPrintBankPrintInDTO.class, m = "print", oc = SPrintBankPrintOutDTO.class)})
public class SPrintBank extends AcctMgrBaseService implements IPrintBank {

	// All three collaborators are injected through the setters below and must be set before print
	// runs, since print calls each of them directly.
	private IInvPrint invPrint;
	private IInvoice invoice;
	private IUser user;

	@Override
	public OutDTO print(InDTO indto) {
		SPrintBankPrintInDTO ind = (SPrintBankPrintInDTO) indto;
		String phone_no = ind.getPhoneNo();
		String str_op_code = ind.getOpCode();
		// The value is treated as a yyyyMMdd date: dividing by 100 gives the year-month, so
		// 20240315 becomes 202403.
		int tatal_date = ind.getTotalDate();
		long pay_sn = ind.getPaySn();
		int ll_user_flag = ind.getUserFlag();
		boolean is_print = true;
		long ll_contract_no = 0;
		// A contract number of zero or less is not used, and 0 is passed to the user lookups
		// instead.
		if (ind.getContractNo() > 0) {
			ll_contract_no = ind.getContractNo();
		}
		// Flag 0 looks up the current user. Any other value reads deregistered-user records and
		// takes the first one, so an empty list makes get(0) throw.
		if (ll_user_flag == 0) {
			UserInfoEntity userInfoEntity = user.getUserEntity(0L, phone_no, ll_contract_no, true);
			phone_no = userInfoEntity.getPhoneNo();
			ll_contract_no = userInfoEntity.getContractNo();
		} else {
			List<UserDeadEntity> userDeadInfoList = user.getUserdeadEntity(phone_no, ind.getIdNo(), ll_contract_no);
			UserDeadEntity userDeadInfoEntity = userDeadInfoList.get(0);
			phone_no = userDeadInfoEntity.getPhoneNo();
			ll_contract_no = userDeadInfoEntity.getContractNo();
		}
		Map<String, Object> inMap = new HashMap<String, Object>();
		Map<String, Object> outMap = new HashMap<String, Object>();
		Map<String, Object> getSeqInMap = new HashMap<String, Object>();
		// A sequence of 1 is used when no earlier record is found; in that case SUFFIX and
		// PRINT_FLAG are also left out of inMap.
		int printseq = 1;
		int yearmonth;
		BalInvprintInfoEntity balInvprintInfo = null;
		String ls_login_no = ind.getLoginNo();
		String ls_group_id = ind.getGroupId();
		String ls_provice_id = ind.getProvinceId();
		String ls_inv_no = ind.getInvNo();
		String ls_inv_code = ind.getInvCode();
		// Months are queried in order and the loop stops at the first hit, so the earliest
		// matching month wins. For example, starting at 202311 with current month 202402, it
		// queries 202311, 202312, 202401 and 202402.
		for (yearmonth = tatal_date / 100; yearmonth <= DateUtils.getCurYm(); yearmonth = DateUtils.addMonth(yearmonth, 1)) {
			getSeqInMap = new HashMap<String, Object>();
			getSeqInMap.put("PAY_SN", pay_sn);
			getSeqInMap.put("SUFFIX", yearmonth);
			balInvprintInfo = invoice.qryInvoiceInfo(getSeqInMap);
			if (balInvprintInfo != null) {
				printseq = balInvprintInfo.getPrintSeq();
				inMap.put("SUFFIX", yearmonth);
				inMap.put("PRINT_FLAG", 1);
				break;
			}
		}
		inMap.put("PRINT_SEQ", printseq);
		inMap.put("CONTRACT_NO", ll_contract_no);
		inMap.put("USER_FLAG", ll_user_flag);
		inMap.put("OP_CODE", str_op_code);
		inMap.put("LOGIN_NO", ls_login_no);
		inMap.put("GROUP_ID", ls_group_id);
		inMap.put("PROVICE_ID", ls_provice_id);
		inMap.put("INV_NO", ls_inv_no);
		inMap.put("INV_CODE", ls_inv_code);
		// BILL_CYCLE is always the requested month, even when the record was found in a later
		// month.
		inMap.put("BILL_CYCLE", tatal_date / 100);
		inMap.put("PAY_SN", pay_sn);
		inMap.put("PHONE_NO", phone_no);
		inMap.put("IS_PRINT", is_print);
		inMap.put("NEED_XMLSTR", false);
		// The returned map must hold both BASE_INV_DISP and PRE_INV_DISP, because both are
		// dereferenced below without checks.
		outMap = invPrint.printPreInvoice(inMap);
		BaseInvoiceDispEntity baseInvDisp = (BaseInvoiceDispEntity) outMap.get("BASE_INV_DISP");
		PreInvoiceDispEntity preInvDisp = (PreInvoiceDispEntity) outMap.get("PRE_INV_DISP");
		log.debug("baseInvDisp" + baseInvDisp + ">>>>preInvDisp" + preInvDisp);
		// Blank and space-padded entries act as spacer rows, keeping each field on its expected
		// row of the printed form.
		List<String> printList = new ArrayList<String>();
		printList.add("           ");
		printList.add("          " + preInvDisp.getPayDate());
		printList.add("防伪码:           ");
		printList.add("           ");
		printList.add("工    号：" + baseInvDisp.getLoginNo() + "         操作流水：" + baseInvDisp.getLoginAccept()
			+ "   业务名称：" + baseInvDisp.getOpName());
		printList.add("           ");
		printList.add("客户名称：" + baseInvDisp.getCustName());
		printList.add("           ");
		printList.add("手机号码：" + baseInvDisp.getPhoneNo() + "协议号码：" + baseInvDisp.getContractNo() + "      支票号码："
			+ preInvDisp.getCheckNo());
		printList.add("           ");
		// The fee in fen is formatted as a yuan string and parsed back to Double for the uppercase
		// Chinese amount. The same yuan string is then shown as the lowercase amount.
		printList.add("合计金额：(大写)" + ValueUtils.transYuanToChnaBig(Double.valueOf(ValueUtils.transFenToYuan(preInvDisp.getPrintFee())))
			+ "                          (小写)￥" + ValueUtils.transFenToYuan(preInvDisp.getPrintFee()));
		printList.add("           ");
		printList.add("(项目)           ");
		// The prior balance is derived as the current balance minus this payment. For example, a
		// balance of 5000 fen with a fee of 2000 fen gives 3000 fen, shown in yuan.
		printList.add("           原话费余额:  " + ValueUtils.transFenToYuan(preInvDisp.getBalanceFee() - preInvDisp.getPrintFee()));
		printList.add("           本次交话费：现金: " + ValueUtils.transFenToYuan(preInvDisp.getCashMoney()) + " 支票:"
			+ ValueUtils.transFenToYuan(preInvDisp.getCheckMoney()));
		printList.add("           话费余额:" + ValueUtils.transFenToYuan(preInvDisp.getBalanceFee()));
		printList.add("           未出帐话费:" + ValueUtils.transFenToYuan(preInvDisp.getUnbillFee()));
		printList.add("           当前可用余额 " + ValueUtils.transFenToYuan(preInvDisp.getRemainFee()));
		printList.add("           ");
		printList.add("           ");
		printList.add("           " + baseInvDisp.getRemark());
		printList.add("           ");
		printList.add("开票：" + baseInvDisp.getLoginName() + "收款：" + "                        复核：");
		
		SPrintBankPrintOutDTO outdto = new SPrintBankPrintOutDTO();
		
		outdto.setPrintInfoList(printList);
		return outdto;
	}

	public IInvPrint getInvPrint() {
		return invPrint;
	}

	public void setInvPrint(IInvPrint invPrint) {
		this.invPrint = invPrint;
	}

	public IInvoice getInvoice() {
		return invoice;
	}

	public void setInvoice(IInvoice invoice) {
		this.invoice = invoice;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}
}

/*
 * Builds a portal fee summary for one phone number: it resolves the user's contract and id, then
 * reports the amount owed up to the previous month, the unbilled fee and the prepaid balance. The
 * previous month is derived from the current month through DateUtils. Collaborators are injected
 * through setters, and query never calls freeDisplayer.
 */
package com.ralreno.acctmgr.atom.impl.feeqry;

import com.ralreno.acctmgr.atom.domains.bill.UnbillEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.feeqry.SUnifyPortalInitInDTO;
import com.ralreno.acctmgr.atom.dto.feeqry.SUnifyPortalInitOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBalance;
import com.ralreno.acctmgr.atom.entity.inter.IBill;
import com.ralreno.acctmgr.atom.entity.inter.IFreeDisplayer;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.feeqry.IUnifyPortalQry;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.Map;

@ParamTypes({
	@ParamType(m = "query", c = SUnifyPortalInitInDTO.class, oc = SUnifyPortalInitOutDTO.class)
})
public class SUnifyPortalQry extends AcctMgrBaseService implements IUnifyPortalQry {
	
	protected IUser user;
	protected IBill bill;
	protected IFreeDisplayer freeDisplayer;
	protected IBalance balance;

	@Override
	public OutDTO query(InDTO inParam) {
		Map<String, Long> outMap = new HashMap<String, Long>();
		SUnifyPortalInitInDTO inDto = (SUnifyPortalInitInDTO)inParam;
		String phoneNo = inDto.getPhoneNo();
		String totalDate = inDto.getTotalDate();
		
		//获取合同号
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long contractNo = uie.getContractNo();
		// The id number is used only for the unbilled-fee lookup below.
		long idNo = uie.getIdNo();
		
		//获取当前月
		int curYm = DateUtils.getCurYm();
		
		//获取上个月
		int lastMonth = DateUtils.addMonth(curYm, -1);
		
		//获取欠费金额
		outMap = bill.getSumUnpayInfo(contractNo, null, lastMonth);
		// Auto-unboxing throws a NullPointerException if the map has no OWE_FEE entry.
		long oweFee = outMap.get("OWE_FEE");
		
		//获取未出帐费用，当前时间点用户所有可用余额,已出账没有结清的只计入下月账单
		UnbillEntity ube = bill.getUnbillFee(contractNo,idNo,"01");
		long unBillFee = ube.getUnBillFee();
		
		long allGprs = 0;
		//获取预存金余额
		long prepayFee = balance.getAcctBookSum(contractNo, null);
		
		//封装返回值
		SUnifyPortalInitOutDTO outDto = new SUnifyPortalInitOutDTO();
		outDto.setAllGprs(allGprs);
		outDto.setOweFee(oweFee);
		outDto.setPrepayFee(prepayFee);
		outDto.setUnBillFee(unBillFee);
		return outDto;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IBill getBill() {
		return bill;
	}

	public void setBill(IBill bill) {
		this.bill = bill;
	}

	public IBalance getBalance() {
		return balance;
	}

	public void setBalance(IBalance balance) {
		this.balance = balance;
	}

	public IFreeDisplayer getFreeDisplayer() {
		return freeDisplayer;
	}

	public void setFreeDisplayer(IFreeDisplayer freeDisplayer) {
		this.freeDisplayer = freeDisplayer;
	}
}

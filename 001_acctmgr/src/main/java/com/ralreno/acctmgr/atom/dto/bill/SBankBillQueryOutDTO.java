/*
 * Output of a bank bill query: carries a list of bill display entities and adds it under BILL_LIST
 * to the bean that the common output base class encodes.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.ralreno.acctmgr.atom.domains.bill.BankBillDispEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SBankBillQueryOutDTO extends CommonOutDTO {
	@ParamDesc(path = "BILL_LIST",cons = ConsType.QUES,type = "complex",len = "",desc = "银行展示帐单列表",memo = "")
    List<BankBillDispEntity> billList;

	/**
	 * billList has no initial value, so encode passes null for BILL_LIST unless setBillList was
	 * called first.
	 */
	@Override
    public MBean encode() {
		MBean mb = super.encode();
		mb.setRoot(getPathByProperName("billList"), billList);
		return mb;
	}
	
    public List<BankBillDispEntity> getBillList() {
		return billList;
	}
	public void setBillList(List<BankBillDispEntity> billList) {
		this.billList = billList;
	}
 


}

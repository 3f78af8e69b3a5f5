/*
 * Decodes the request for a payment serial number by account. The account number, payment month
 * and business type are read from BUSI_INFO as raw objects and then converted.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 按账户缴费号码获取缴费流水接口入参
 */
public class S8007GetPaySnInDTO extends CommonInDTO{
	   private static final long serialVersionUID = 4039965100501857775L;
 
	   @ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "40", desc = "账户号码", memo = "略")
	private long 		contractNo;
	   @ParamDesc(path = "BUSI_INFO.PAY_MONTH", cons = ConsType.CT001, type = "int", len = "6", desc = "缴费日期", memo = "略")
	private int 		payMonth;
	   @ParamDesc(path = "BUSI_INFO.BACK_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "业务类型", memo = "略")
	private String 	backType;
	
	@Override
	public void decode(MBean mBean){
		super.decode(mBean);
		
		// The account number and month are taken as raw objects and converted by ValueUtils rather
		// than by typed bean getters.
		this.setContractNo(ValueUtils.longValue(mBean.getObject(this.getPathByProperName("contractNo"))));
		this.setPayMonth(ValueUtils.intValue(mBean.getObject(this.getPathByProperName("payMonth"))));
		// toString() is called on the raw value, so if the bean returns null for BACK_TYPE this
		// throws NullPointerException, and a number such as 1 becomes "1".
		this.setBackType(mBean.getObject(this.getPathByProperName("backType")).toString());
	}

	public long getContractNo() {
		return contractNo;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public int getPayMonth() {
		return payMonth;
	}

	public void setPayMonth(int payMonth) {
		this.payMonth = payMonth;
	}

	public String getBackType() {
		return backType;
	}

	public void setBackType(String backType) {
		this.backType = backType;
	}
	
}

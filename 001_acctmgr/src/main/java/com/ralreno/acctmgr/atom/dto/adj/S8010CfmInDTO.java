/*
 * Carries the input of the 8010 confirm request. decode reads phone number, contract number, bill
 * month, remark, item detail, deal type, balance type and total amount from the request MBean,
 * each at the path in that field's @ParamDesc. If the request has no operation code, it then sets
 * opCode to 8010. Last, it runs findSameAcctItem over the detail string, so a request that names
 * the same item code twice fails during decoding with a BaseException.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8010CfmInDTO extends CommonInDTO {
	
	private static final long serialVersionUID = -456306388359625935L;
	
	/** 服务号码 */
	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "服务号码", memo = "略")
	protected String phoneNo;
	
	/** 账号 */
	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账号", memo = "略")
	protected long contractNo;
	
	/** 备注 */
	@ParamDesc(path = "BUSI_INFO.REMARK", cons = ConsType.QUES, type = "String", len = "1024", desc = "备注", memo = "略")
	protected String remark;
	
	/** 补收年月 */
	@ParamDesc(path = "BUSI_INFO.BILL_MONTH", cons = ConsType.CT001, type = "String", len = "6", desc = "补收年月", memo = "略")
	protected String billMonth;
	
	/** 补收总金额 */
	@ParamDesc(path = "BUSI_INFO.TOTAL_PAY", cons = ConsType.CT001, type = "long", len = "14", desc = "补收金额", memo = "略")
	protected long inTotalPay;
	
	/** 补收各科目项,#分隔 */
	@ParamDesc(path = "BUSI_INFO.PAY_DETAIL", cons = ConsType.CT001, type = "String", len = "1024", desc = "补收账目项窜", memo = "略")
	protected String payDetail;
	
	/** 送费类型 */
	@ParamDesc(path = "BUSI_INFO.DEAL_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "送费类型", memo = "略")
	protected String dealType;
	
	/** 送费明细 */
	@ParamDesc(path = "BUSI_INFO.BALANCE_TYPE", cons = ConsType.CT001, type = "String", len = "40", desc = "送费明细", memo = "略")
	protected String balanceType;

	/**
	 * Order matters here: payDetail must be set before findSameAcctItem reads it through
	 * getPayDetail at the end.
	 */
	@Override
	public void decode(MBean mbean) {
		super.decode(mbean);
		this.setPhoneNo(mbean.getStr(getPathByProperName("phoneNo")));
		// The value is parsed from its toString form, so it may arrive as a number or as a numeric
		// string; anything else makes Long.parseLong throw NumberFormatException. The total amount
		// below works the same way.
		this.setContractNo(Long.parseLong(mbean.getObject(getPathByProperName("contractNo")).toString()));
		this.setBillMonth(mbean.getStr(getPathByProperName("billMonth")));
		this.setRemark(mbean.getStr(getPathByProperName("remark")));
		this.setPayDetail(mbean.getStr(getPathByProperName("payDetail")));
		this.setDealType(mbean.getStr(getPathByProperName("dealType")));
		this.setBalanceType(mbean.getStr(getPathByProperName("balanceType")));
		this.setInTotalPay(Long.parseLong(mbean.getObject(getPathByProperName("inTotalPay")).toString()));
		
		// opCode is filled only when the request left it empty or null; a code the caller supplied
		// is kept.
		if (StringUtils.isEmptyOrNull(mbean.getStr(getPathByProperName("opCode")))) {
			opCode = "8010";
		}
		// 检测输入账目项支付是否有相同的支付项
		findSameAcctItem(this.getPayDetail());
	}
	/**
	 * 
	 * @param payAcctItemDetail 输入的补收科目项的明细
	 */
	public void findSameAcctItem(String payAcctItemDetail) {
		// Collects the item codes in input order, keeping duplicates so that the scan below can
		// find them.
		List<String> list = new ArrayList<String>();
		//输入按#号结尾的字符串
		int detailLen = payAcctItemDetail.trim().length();
		// A blank detail, or one not ending in #, is not parsed at all, so the list stays empty
		// and the check passes.
		if(detailLen > 0 && payAcctItemDetail.trim().endsWith("#")) {
			//不检测最后一个#号后面的内容
			String[] arrayDetail = StringUtils.split(payAcctItemDetail,"#");
			// 表明存在补收费用
			for (int i = 0; i < arrayDetail.length; i++) {
				// Collection stops at the first entry without a | separator, so entries after it
				// are never compared.
				if(-1==arrayDetail[i].indexOf("|")) {
					break;
				}
				String[] feeDetail = StringUtils.split(arrayDetail[i],"|");
				// An entry must split into exactly a code and an amount; any other count also ends
				// collection instead of failing.
				if( 2!=feeDetail.length) {
					//当前补收账目项输入不合法，则退出循环；不影响检测下面步骤
					break;
				}
				String acctItemCode = feeDetail[0].trim();//账目项
				list.add(acctItemCode);
			}
		}
		for(int i = 0; i<list.size();i++) {
			// A code occurs more than once when its first and last positions differ. For example,
			// entries 101|500, 102|300 and 101|200 give the codes 101, 102, 101. For 101, indexOf
			// is 0 and lastIndexOf is 2, so the exception is thrown.
			int beginIndex = list.indexOf(list.get(i));
			int endIndex = list.lastIndexOf(list.get(i));
			if(beginIndex != endIndex) {
				throw new BaseException(AcctMgrError.getErrorCode("8010", "00007"),"不能补收相同账目项！");
			}
		}
	}

	public String getPhoneNo() {
		return phoneNo;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public long getContractNo() {
		return contractNo;
	}
	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getBillMonth() {
		return billMonth;
	}
	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	public long getInTotalPay() {
		return inTotalPay;
	}

	public void setInTotalPay(long inTotalPay) {
		this.inTotalPay = inTotalPay;
	}

	public String getPayDetail() {
		return payDetail;
	}

	public void setPayDetail(String payDetail) {
		this.payDetail = payDetail;
	}

	public String getDealType() {
		return dealType;
	}

	public void setDealType(String dealType) {
		this.dealType = dealType;
	}

	public String getBalanceType() {
		return balanceType;
	}

	public void setBalanceType(String balanceType) {
		this.balanceType = balanceType;
	}
	
	
	
}

/*
 * Holds a payment-confirm request: a service number and an account number, a list of payment
 * entries, the payment channel and method marked CT001, and an optional control flag, note,
 * late-fee discount rate, bank code, check number, external serial and external time. The class
 * has getters but no setters, so decode is the only way its fields get set. The account number is
 * parsed to a long, and every other scalar stays a string.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;
import java.util.Map;

/**
 * 缴费确认入参（PayDoInter.doS8000Cfm 组装的请求）
 */
public class S8000CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	@ParamDesc(path = "BUSI_INFO.PHONE_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "服务号码", memo = "略")
	private String phoneNo;

	@ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	/**
	 * The payment list is marked PLUS, and its memo names PAY_MONEY, PAY_TYPE and END_TIME as the
	 * keys each entry is expected to carry.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "缴费列表", memo = "PAY_MONEY、PAY_TYPE、END_TIME")
	private List<Map<String, Object>> payList;

	@ParamDesc(path = "BUSI_INFO.PAY_PATH", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费渠道", memo = "略")
	private String payPath;

	@ParamDesc(path = "BUSI_INFO.PAY_METHOD", cons = ConsType.CT001, type = "String", len = "5", desc = "缴费方式", memo = "略")
	private String payMethod;

	@ParamDesc(path = "BUSI_INFO.CTRL_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "控制标志", memo = "略")
	private String ctrlFlag;

	@ParamDesc(path = "BUSI_INFO.PAY_NOTE", cons = ConsType.QUES, type = "String", len = "1024", desc = "缴费备注", memo = "略")
	private String payNote;

	/**
	 * The late-fee discount rate stays text, so a decimal rate keeps its exact digits and is not
	 * parsed here.
	 */
	@ParamDesc(path = "BUSI_INFO.DELAY_RATE", cons = ConsType.QUES, type = "String", len = "10", desc = "滞纳金优惠比例", memo = "略")
	private String delayRate;

	@ParamDesc(path = "BUSI_INFO.BANK_CODE", cons = ConsType.QUES, type = "String", len = "10", desc = "银行代码", memo = "略")
	private String bankCode;

	@ParamDesc(path = "BUSI_INFO.CHECK_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "支票号码", memo = "略")
	private String checkNo;

	@ParamDesc(path = "BUSI_INFO.FOREIGN_SN", cons = ConsType.QUES, type = "String", len = "40", desc = "外部流水", memo = "略")
	private String foreignSn;

	@ParamDesc(path = "BUSI_INFO.FOREIGN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "外部时间", memo = "略")
	private String foreignTime;

	@Override
	public void decode(MBean mBean) {
		super.decode(mBean);
		this.phoneNo = mBean.getStr(getPathByProperName("phoneNo"));
		// Unlike the other classes here, which pass the string from getStr, this reads the account
		// number with getObject and hands the raw object to ValueUtils.longValue.
		this.contractNo = ValueUtils.longValue(mBean.getObject(getPathByProperName("contractNo")));
		// getList is called without an element class, so each payment entry stays a map from key
		// to value rather than becoming an entity object.
		this.payList = mBean.getList(getPathByProperName("payList"));
		this.payPath = mBean.getStr(getPathByProperName("payPath"));
		this.payMethod = mBean.getStr(getPathByProperName("payMethod"));
		this.ctrlFlag = mBean.getStr(getPathByProperName("ctrlFlag"));
		this.payNote = mBean.getStr(getPathByProperName("payNote"));
		this.delayRate = mBean.getStr(getPathByProperName("delayRate"));
		this.bankCode = mBean.getStr(getPathByProperName("bankCode"));
		this.checkNo = mBean.getStr(getPathByProperName("checkNo"));
		this.foreignSn = mBean.getStr(getPathByProperName("foreignSn"));
		this.foreignTime = mBean.getStr(getPathByProperName("foreignTime"));
	}

	/**
	 * Only getters follow, so after decode the fields cannot be changed through this class's
	 * public methods.
	 */
	public String getPhoneNo() {
		return phoneNo;
	}

	public long getContractNo() {
		return contractNo;
	}

	public List<Map<String, Object>> getPayList() {
		return payList;
	}

	public String getPayPath() {
		return payPath;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getCtrlFlag() {
		return ctrlFlag;
	}

	public String getPayNote() {
		return payNote;
	}

	public String getDelayRate() {
		return delayRate;
	}

	public String getBankCode() {
		return bankCode;
	}

	public String getCheckNo() {
		return checkNo;
	}

	public String getForeignSn() {
		return foreignSn;
	}

	public String getForeignTime() {
		return foreignTime;
	}
}

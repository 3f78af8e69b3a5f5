/*
 * Carries everything printed on one payment receipt: the operator, customer, number and account,
 * the amount paid in two forms, before and after balances, note texts, and a block of bank-card
 * terminal details (merchant, terminal, issuing and acquiring bank, card, batch, reference,
 * authorization and trace numbers). Each field's @JSONField name fixes its upper-case key in
 * fastjson output and parsing, so renaming a Java field leaves the key unchanged. Each ParamDesc
 * path equals that same key, so a renamed key needs both annotations changed together. Fields are
 * protected with plain getters and setters that neither check nor convert values.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class BuildInvInfoEntity implements Serializable {
	/**
	 * Printing operator's login number. A null set here stays null through the getter, and
	 * ParamDesc gives it a length of 20.
	 */
	@ParamDesc(path = "LOGIN_NO", cons = ConsType.PLUS, len = "20", desc = "打印工号", memo = "略", type = "String")
	@JSONField(name = "LOGIN_NO")
	protected String loginNo;
	/**
	 * Held as an int rather than text. When never set it reads 0, which cannot be told apart from
	 * an explicit zero.
	 */
	@ParamDesc(path = "PRINT_DATE", cons = ConsType.CT001, len = "10", desc = "打印日期", memo = "略", type = "int")
	@JSONField(name = "PRINT_DATE")
	protected int printDate;
	@ParamDesc(path = "CUST_NAME", cons = ConsType.PLUS, len = "100", desc = "客户姓名", memo = "略", type = "String")
	@JSONField(name = "CUST_NAME")
	protected String custName;
	/**
	 * Kept as a String, so the number's characters, including any leading zeros, are stored
	 * exactly as given.
	 */
	@ParamDesc(path = "PHONE_NO", cons = ConsType.CT001, len = "10", desc = "服务号码", memo = "略", type = "String")
	@JSONField(name = "PHONE_NO")
	protected String phoneNo;
	/**
	 * Account number as a long; 0 when absent from the input.
	 */
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, len = "20", desc = "账户号", memo = "略", type = "long")
	@JSONField(name = "CONTRACT_NO")
	protected long contractNo;
	@ParamDesc(path = "CHECK_NO", cons = ConsType.PLUS, len = "30", desc = "支票号码", memo = "略", type = "String")
	@JSONField(name = "CHECK_NO")
	protected String checkNo;
	/**
	 * Per the descriptions, bigMoney is the paid amount written out in words and payMoney is the
	 * same amount as a number. Nothing here keeps the two in agreement, so callers must set both.
	 */
	@ParamDesc(path = "BIG_MONEY", cons = ConsType.CT001, len = "50", desc = "大写金额", memo = "略", type = "String")
	@JSONField(name = "BIG_MONEY")
	protected String bigMoney;
	@ParamDesc(path = "PAY_MONEY", cons = ConsType.CT001, len = "10", desc = "小写金额", memo = "略", type = "long")
	@JSONField(name = "PAY_MONEY")
	protected long payMoney;
	/**
	 * No arithmetic happens in this class. The after-payment remainder is stored separately as
	 * text and is not computed from lastMoney and payMoney.
	 */
	@ParamDesc(path = "LAST_MONEY", cons = ConsType.PLUS, len = "10", desc = "原话费", memo = "略", type = "long")
	@JSONField(name = "LAST_MONEY")
	protected long lastMoney;
	@ParamDesc(path = "REMAIN_FEE", cons = ConsType.PLUS, len = "10", desc = "缴费后剩余话费", memo = "略", type = "String")
	@JSONField(name = "REMAIN_FEE")
	protected String remainFee;
	/**
	 * Like remainFee and unbillOwe, this is a money-related value kept as a String, while payMoney
	 * and lastMoney are longs.
	 */
	@ParamDesc(path = "CASH_CHECK", cons = ConsType.PLUS, len = "10", desc = "现金支票", memo = "略", type = "String")
	@JSONField(name = "CASH_CHECK")
	protected String cashCheck; // 现金支票
	@ParamDesc(path = "UNBILL_OWE", cons = ConsType.PLUS, len = "10", desc = "未出账话费", memo = "略", type = "String")
	@JSONField(name = "UNBILL_OWE")
	protected String unbillOwe; // 未出账话费
	@ParamDesc(path = "OP_NOTE", cons = ConsType.PLUS, len = "60", desc = "业务备注", memo = "略", type = "String")
	@JSONField(name = "OP_NOTE")
	protected String opNote; // 业务备注
	/**
	 * Transaction serial number as a long; 0 when unset.
	 */
	@ParamDesc(path = "LOGIN_ACCEPT", cons = ConsType.CT001, len = "20", desc = "流水", memo = "略", type = "long")
	@JSONField(name = "LOGIN_ACCEPT")
	protected long loginAccept;
	/**
	 * Advertising text, given the largest ParamDesc length in this class (1024).
	 */
	@ParamDesc(path = "NOTE", cons = ConsType.PLUS, len = "1024", desc = "广告语", memo = "略", type = "String")
	@JSONField(name = "NOTE")
	protected String note;
	/**
	 * Plain int with no constants defined here; it defaults to 0.
	 */
	@ParamDesc(path = "POS_FLAG", cons = ConsType.PLUS, len = "2", desc = "pos标记", memo = "略", type = "int")
	@JSONField(name = "POS_FLAG")
	protected int posFlag;
	/**
	 * Starts the card-terminal fields that run through expiredDate, all with cons PLUS.
	 */
	@ParamDesc(path = "MERCHANT_NAME", cons = ConsType.PLUS, len = "100", desc = "商户名称", memo = "略", type = "String")
	@JSONField(name = "MERCHANT_NAME")
	protected String merchantName;
	@ParamDesc(path = "MERCHANT_ID", cons = ConsType.PLUS, len = "20", desc = "商户编码", memo = "略", type = "String")
	@JSONField(name = "MERCHANT_ID")
	protected String merchantId;
	@ParamDesc(path = "INSTRUMENT_ID", cons = ConsType.PLUS, len = "20", desc = "终端设备编码", memo = "略", type = "String")
	@JSONField(name = "INSTRUMENT_ID")
	protected String instrumentId;
	@ParamDesc(path = "ISS_CODE", cons = ConsType.PLUS, len = "20", desc = "发卡行号", memo = "略", type = "String")
	@JSONField(name = "ISS_CODE")
	protected String issCode;
	@ParamDesc(path = "ACQ_CODE", cons = ConsType.PLUS, len = "20", desc = "收单行号", memo = "略", type = "String")
	@JSONField(name = "ACQ_CODE")
	protected String acqCode;
	/**
	 * cardNo, batchNo and traceNo are longs, while referenceNo, grantNo and tradeNo are Strings.
	 * The numeric ones read 0 when absent.
	 */
	@ParamDesc(path = "CARD_NO", cons = ConsType.PLUS, len = "20", desc = "卡号", memo = "略", type = "long")
	@JSONField(name = "CARD_NO")
	protected long cardNo;
	@ParamDesc(path = "BATCH_NO", cons = ConsType.PLUS, len = "20", desc = "批次号", memo = "略", type = "long")
	@JSONField(name = "BATCH_NO")
	protected long batchNo;
	@ParamDesc(path = "RESPONSE_TIME", cons = ConsType.PLUS, len = "20", desc = "相应时间", memo = "略", type = "String")
	@JSONField(name = "RESPONSE_TIME")
	protected String responseTime;
	@ParamDesc(path = "REFERENCE_NO", cons = ConsType.PLUS, len = "20", desc = "参考号", memo = "略", type = "String")
	@JSONField(name = "REFERENCE_NO")
	protected String referenceNo;
	@ParamDesc(path = "GRANT_NO", cons = ConsType.PLUS, len = "20", desc = "授权号", memo = "略", type = "String")
	@JSONField(name = "GRANT_NO")
	protected String grantNo;
	@ParamDesc(path = "TRACE_NO", cons = ConsType.PLUS, len = "20", desc = "流水号", memo = "略", type = "long")
	@JSONField(name = "TRACE_NO")
	protected long traceNo;
	@ParamDesc(path = "TRADE_NO", cons = ConsType.PLUS, len = "20", desc = "交易卡号", memo = "略", type = "String")
	@JSONField(name = "TRADE_NO")
	protected String tradeNo;
	/**
	 * Card expiry kept as text of up to 15 characters, so no date parsing happens here.
	 */
	@ParamDesc(path = "EXPIRED_DATE", cons = ConsType.PLUS, len = "15", desc = "卡号有效期", memo = "略", type = "String")
	@JSONField(name = "EXPIRED_DATE")
	protected String expiredDate;
	/**
	 * Uses cons CT001 like the core receipt fields, unlike the neighbouring PAY_NO, which uses
	 * PLUS.
	 */
	@ParamDesc(path = "REMARK", cons = ConsType.CT001, len = "128", desc = "备注信息", memo = "略", type = "String")
	@JSONField(name = "REMARK")
	protected String remark;
	/**
	 * Despite its Java name, this field is described as a payment remark; it travels under the key
	 * PAY_NO.
	 */
	@ParamDesc(path = "PAY_NO", cons = ConsType.PLUS, len = "128", desc = "缴费备注", memo = "略", type = "String")
	@JSONField(name = "PAY_NO")
	protected String payNo; // 缴费备注
	/**
	 * The setters assign the given reference or value directly, so a caller's object is stored as
	 * is.
	 */
	public String getLoginNo() {
		return loginNo;
	}
	public void setLoginNo(String loginNo) {
		this.loginNo = loginNo;
	}
	public String getRemainFee() {
		return remainFee;
	}
	public void setRemainFee(String remainFee) {
		this.remainFee = remainFee;
	}
	public int getPrintDate() {
		return printDate;
	}

	public void setPrintDate(int printDate) {
		this.printDate = printDate;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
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

	public String getCheckNo() {
		return checkNo;
	}

	public void setCheckNo(String checkNo) {
		this.checkNo = checkNo;
	}

	public String getBigMoney() {
		return bigMoney;
	}

	public void setBigMoney(String bigMoney) {
		this.bigMoney = bigMoney;
	}

	public long getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(long payMoney) {
		this.payMoney = payMoney;
	}

	public long getLastMoney() {
		return lastMoney;
	}

	public void setLastMoney(long lastMoney) {
		this.lastMoney = lastMoney;
	}

	public String getCashCheck() {
		return cashCheck;
	}

	public void setCashCheck(String cashCheck) {
		this.cashCheck = cashCheck;
	}

	public String getUnbillOwe() {
		return unbillOwe;
	}

	public void setUnbillOwe(String unbillOwe) {
		this.unbillOwe = unbillOwe;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}

	public long getLoginAccept() {
		return loginAccept;
	}

	public void setLoginAccept(long loginAccept) {
		this.loginAccept = loginAccept;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getPosFlag() {
		return posFlag;
	}

	public void setPosFlag(int posFlag) {
		this.posFlag = posFlag;
	}

	public String getMerchantName() {
		return merchantName;
	}
	
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getMerchantId() {
		return merchantId;
	}
	
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	
	public String getInstrumentId() {
		return instrumentId;
	}
	
	public void setInstrumentId(String instrumentId) {
		this.instrumentId = instrumentId;
	}

	public String getIssCode() {
		return issCode;
	}
	
	public void setIssCode(String issCode) {
		this.issCode = issCode;
	}
	
	public String getAcqCode() {
		return acqCode;
	}

	public void setAcqCode(String acqCode) {
		this.acqCode = acqCode;
	}

	public long getCardNo() {
		return cardNo;
	}
	
	public void setCardNo(long cardNo) {
		this.cardNo = cardNo;
	}
	
	public long getBatchNo() {
		return batchNo;
	}
	
	public void setBatchNo(long batchNo) {
		this.batchNo = batchNo;
	}
	
	public String getResponseTime() {
		return responseTime;
	}
	
	public void setResponseTime(String responseTime) {
		this.responseTime = responseTime;
	}
	
	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	public String getGrantNo() {
		return grantNo;
	}
	
	public void setGrantNo(String grantNo) {
		this.grantNo = grantNo;
	}
	
	public long getTraceNo() {
		return traceNo;
	}
	
	public void setTraceNo(long traceNo) {
		this.traceNo = traceNo;
	}
	
	public String getTradeNo() {
		return tradeNo;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	
	public String getExpiredDate() {
		return expiredDate;
	}

	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}
	
	public String getRemark() {
		return remark;
	}
	
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public String getPayNo() {
		return payNo;
	}
	
	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}
	
	/**
	 * Joins field values by string concatenation; a null String prints as "null" and an unset long
	 * prints as 0, e.g. "payMoney=0".
	 */
	@Override
	public String toString() {
		return "BuildInvInfoEntity [printDate=" + printDate + ", custName="
				+ custName + ", phoneNo=" + phoneNo + ", contractNo="
				+ contractNo + ", checkNo=" + checkNo + ", bigMoney="
				+ bigMoney + ", payMoney=" + payMoney + ", lastMoney="
				+ lastMoney + ", cashCheck=" + cashCheck + ", unbillOwe="
				+ unbillOwe + ", opNote=" + opNote + ", loginAccept="
				+ loginAccept + ", note=" + note + ", posFlag=" + posFlag
				+ ", merchantName=" + merchantName + ", merchantId="
				+ merchantId + ", instrumentId=" + instrumentId + ", issCode="
				+ issCode + ", acqCode=" + acqCode + ", cardNo=" + cardNo
				+ ", batchNo=" + batchNo + ", responseTime=" + responseTime
				+ ", referenceNo=" + referenceNo + ", grantNo=" + grantNo
				+ ", traceNo=" + traceNo + ", tradeNo=" + tradeNo
				+ ", expiredDate=" + expiredDate + ", remark=" + remark
				+ ", payNo=" + payNo + "]";
	}

	
}

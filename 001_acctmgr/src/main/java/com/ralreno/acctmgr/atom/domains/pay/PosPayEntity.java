/*
 * Records the details of one bank card transaction made at a POS terminal: merchant, terminal,
 * card, issuer, voucher, batch, transaction type, instalment terms, reference number, operator,
 * card type, date, time and authorisation number. Every field is bound to an upper-case JSON key
 * through JSONField, and all but authNo also carry ParamDesc metadata. String fields start as null
 * and the two long fields as 0. Accessors copy values without checks, and toString lists every
 * field.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class PosPayEntity implements Serializable {

	/**
	 * A fixed serialVersionUID makes Java serialization match streams by this number instead of a
	 * hash computed from the class, so adding or reordering methods does not by itself make
	 * existing streams unreadable.
	 */
	private static final long serialVersionUID = 2496887267416022095L;
	
	//商户名称
	@JSONField(name = "MERCHANT_NAME")
	@ParamDesc(path = "MERCHANT_NAME", cons = ConsType.CT001, type = "String", len = "40", desc = "商户名称", memo = "略")
	private String merchantName;
	
	//终端编号
	@JSONField(name = "TERMINAL_NUM")
	@ParamDesc(path = "TERMINAL_NUM", cons = ConsType.CT001, type = "String", len = "8", desc = "终端编号", memo = "略")
	private String terminalNum;
	
	//交易卡号
	@JSONField(name = "CARD_ID")
	@ParamDesc(path = "CARD_ID", cons = ConsType.CT001, type = "long", len = "20", desc = "交易卡号", memo = "略")
	private String cardId;
	
	//商户编码
	@JSONField(name = "MERCHANT_ID")
	@ParamDesc(path = "MERCHANT_ID", cons = ConsType.CT001, type = "string", len = "19", desc = "商户编码", memo = "略")
	private String merchantId;
	
	//发卡机构名称
	@JSONField(name = "BANK_NAME")
	@ParamDesc(path = "BANK_NAME", cons = ConsType.CT001, type = "string", len = "20", desc = "发卡机构名称", memo = "略")
	private String bankName;
	
	//交易凭证号
	@JSONField(name = "VOUCHER_ID")
	@ParamDesc(path = "VOUCHER_ID", cons = ConsType.CT001, type = "string", len = "18", desc = "交易凭证号", memo = "略")
	private String voucherId;
	
	//交易批次号
	@JSONField(name = "BATCH_NO")
	@ParamDesc(path = "BATCH_NO", cons = ConsType.CT001, type = "string", len = "10", desc = "交易批次号", memo = "略")
	private String batchNo;
	
	//交易类型
	@JSONField(name = "BUSI_TYPE")
	@ParamDesc(path = "BUSI_TYPE", cons = ConsType.CT001, type = "string", len = "10", desc = "交易类型", memo = "略")
	private String busiType;
	
	//分期付款期数
	@JSONField(name = "INSTAL_NUM")
	@ParamDesc(path = "INSTAL_NUM", cons = ConsType.CT001, type = "string", len = "10", desc = "分期付款期数", memo = "略")
	private long instalNum;
	
	//分期付款首期金额
	@JSONField(name = "BUDGET_START_PAY")
	@ParamDesc(path = "BUDGET_START_PAY", cons = ConsType.CT001, type = "string", len = "14", desc = "分期付款首期金额", memo = "略")
	private long budgetStartPay;
	
	//系统参考号
	@JSONField(name = "REFERENCE_NO")
	@ParamDesc(path = "REFERENCE_NO", cons = ConsType.CT001, type = "string", len = "20", desc = "系统参考号", memo = "略")
	private String referenceNo;
	
	//操作员号
	@JSONField(name = "OPER_ID")
	@ParamDesc(path = "OPER_ID", cons = ConsType.CT001, type = "string", len = "2", desc = "操作员编号", memo = "略")
	private String operId;
	
	//卡类型
	@JSONField(name = "CARD_TYPE")
	@ParamDesc(path = "CARD_TYPE", cons = ConsType.CT001, type = "string", len = "3", desc = "卡类型", memo = "国际卡组织如CUP,VIS等")
	private String cardType;
	
	//交易日期
	@JSONField(name = "TOTAL_DATE")
	@ParamDesc(path = "TOTAL_DATE", cons = ConsType.CT001, type = "string", len = "8", desc = "交易日期", memo = "略")
	private String totalDate;
	
	//交易时间
	@JSONField(name = "TRANS_TIME")
	@ParamDesc(path = "TRANS_TIME", cons = ConsType.CT001, type = "string", len = "14", desc = "交易时间", memo = "略")
	private String transTime;
	
	//授权号
	@JSONField(name = "AUTH_NO")
	private String authNo;

	/**
	 * Concatenates all sixteen fields in declaration order; unset strings print as null and unset
	 * longs as 0.
	 */
	@Override
	public String toString() {
		return "PosPayEntity [merchantName=" + merchantName + ", terminalNum="
				+ terminalNum + ", cardId=" + cardId + ", merchantId="
				+ merchantId + ", bankName=" + bankName + ", voucherId="
				+ voucherId + ", batchNo=" + batchNo + ", busiType=" + busiType
				+ ", instalNum=" + instalNum + ", budgetStartPay="
				+ budgetStartPay + ", referenceNo=" + referenceNo
				+ ", operId=" + operId + ", cardType=" + cardType
				+ ", totalDate=" + totalDate + ", transTime=" + transTime
				+ ", authNo=" + authNo + "]";
	}

	/**
	 * authNo has a JSONField name but no ParamDesc, so it is the one field absent from that
	 * annotation's metadata.
	 */
	public String getAuthNo() {
		return authNo;
	}

	public void setAuthNo(String authNo) {
		this.authNo = authNo;
	}

	/**
	 * The system reference number is stored as text; no format or length check is applied here,
	 * although ParamDesc gives a length of 20.
	 */
	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getTerminalNum() {
		return terminalNum;
	}

	public void setTerminalNum(String terminalNum) {
		this.terminalNum = terminalNum;
	}

	/**
	 * The card number is kept as a String, so any leading zeros in it survive.
	 */
	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getVoucherId() {
		return voucherId;
	}

	public void setVoucherId(String voucherId) {
		this.voucherId = voucherId;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	/**
	 * The instalment count is a primitive long, so it reads 0 both when no instalment count was
	 * given and when the key was absent; the two cases cannot be told apart.
	 */
	public long getInstalNum() {
		return instalNum;
	}

	public void setInstalNum(long instalNum) {
		this.instalNum = instalNum;
	}

	/**
	 * The first instalment amount; like instalNum, it is 0 until set, whether or not the
	 * transaction used instalments.
	 */
	public long getBudgetStartPay() {
		return budgetStartPay;
	}

	public void setBudgetStartPay(long budgetStartPay) {
		this.budgetStartPay = budgetStartPay;
	}

	public String getOperId() {
		return operId;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	/**
	 * CARD_TYPE is a three-character card organisation code per its memo, such as CUP or VIS.
	 */
	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	/**
	 * Date and time are kept as separate strings, TOTAL_DATE at length 8 and TRANS_TIME at length
	 * 14 per ParamDesc; nothing here parses or validates them.
	 */
	public String getTotalDate() {
		return totalDate;
	}

	public void setTotalDate(String totalDate) {
		this.totalDate = totalDate;
	}

	public String getTransTime() {
		return transTime;
	}

	/**
	 * Stores the time string as given; pairing it with totalDate is left to callers.
	 */
	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	
}

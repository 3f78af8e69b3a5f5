/*
 * Carries the request that confirms a unified payment. decode lets the base class read the shared
 * fields, then fills every field below from its BUSI_INFO path: transaction and channel
 * identifiers, the subscriber identity, money amounts, order and product details, message routing
 * serials and card data. Money and count fields arrive as raw objects and become longs through
 * ValueUtils; all others are stored as strings exactly as read. The class has getters only, so
 * decode is the sole writer, and each value is null or 0 until it runs.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 总对总缴费确认入参
 */
public class SGrpUnifyPayCfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Transaction code and serial number that identify this confirmation. Both are plain strings
	 * read from BUSI_INFO, with no format check in decode.
	 */
	@ParamDesc(path = "BUSI_INFO.BIP_CODE", cons = ConsType.CT001, type = "String", len = "20", desc = "交易代码", memo = "略")
	private String bipCode;

	@ParamDesc(path = "BUSI_INFO.TRANSACTION_ID", cons = ConsType.CT001, type = "String", len = "32", desc = "交易流水", memo = "略")
	private String transactionId;

	@ParamDesc(path = "BUSI_INFO.ORGAN_ID", cons = ConsType.CT001, type = "String", len = "10", desc = "机构编码", memo = "略")
	private String organId;

	/**
	 * Channel type, kept under this abbreviated name. The getter and the lookup string in decode
	 * use the same spelling, so all three must change together.
	 */
	@ParamDesc(path = "BUSI_INFO.CNL_TYP", cons = ConsType.CT001, type = "String", len = "10", desc = "渠道类型", memo = "略")
	private String cnlTyp;

	/**
	 * Transaction time, a string of declared length 14. actionDate further down holds a separate
	 * 8-character date, and decode does not check that the two agree.
	 */
	@ParamDesc(path = "BUSI_INFO.ACTION_TIME", cons = ConsType.CT001, type = "String", len = "14", desc = "交易时间", memo = "略")
	private String actionTime;

	@ParamDesc(path = "BUSI_INFO.ACTIVITY_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "活动号", memo = "略")
	private String activityNo;

	/**
	 * Per its annotation, identity type 01 means the identity value below is a mobile number.
	 */
	@ParamDesc(path = "BUSI_INFO.ID_TYPE", cons = ConsType.CT001, type = "String", len = "2", desc = "标识类型", memo = "01:手机号码")
	private String idType;

	@ParamDesc(path = "BUSI_INFO.ID_VALUE", cons = ConsType.CT001, type = "String", len = "40", desc = "标识值", memo = "略")
	private String idValue;

	/**
	 * Top-up amount in fen: 10000 stands for 100.00 yuan.
	 */
	@ParamDesc(path = "BUSI_INFO.CHARGE_MONEY", cons = ConsType.CT001, type = "long", len = "14", desc = "充值金额", memo = "单位：分")
	private long chargeMoney;

	/**
	 * Amount actually paid, also in fen and decoded on its own. Nothing in this class compares it
	 * with chargeMoney, so a top-up of 10000 paid with 9800 passes through unchanged.
	 */
	@ParamDesc(path = "BUSI_INFO.PAYMENT", cons = ConsType.CT001, type = "long", len = "14", desc = "实付金额", memo = "单位：分")
	private long payment;

	@ParamDesc(path = "BUSI_INFO.PAY_NOTE", cons = ConsType.QUES, type = "String", len = "1024", desc = "缴费备注", memo = "略")
	private String payNote;

	/**
	 * Business serial and payment-platform serial; both are optional strings kept as read.
	 */
	@ParamDesc(path = "BUSI_INFO.BUSI_TRANS_ID", cons = ConsType.QUES, type = "String", len = "32", desc = "业务流水", memo = "略")
	private String busiTransID;

	@ParamDesc(path = "BUSI_INFO.PAY_TRANS_ID", cons = ConsType.QUES, type = "String", len = "32", desc = "支付平台流水", memo = "略")
	private String payTransID;

	/**
	 * Settlement date, a string of declared length 8, read separately from the transaction time.
	 */
	@ParamDesc(path = "BUSI_INFO.SETTLE_DATE", cons = ConsType.QUES, type = "String", len = "8", desc = "对账日期", memo = "略")
	private String settleDate;

	@ParamDesc(path = "BUSI_INFO.PAYED_TYPE", cons = ConsType.QUES, type = "String", len = "2", desc = "支付方式", memo = "略")
	private String payedType;

	/**
	 * Order number, product code and product shelf code; all are optional strings.
	 */
	@ParamDesc(path = "BUSI_INFO.ORDER_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "订单号", memo = "略")
	private String orderNo;

	@ParamDesc(path = "BUSI_INFO.PRODUCT_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "产品编码", memo = "略")
	private String productNo;

	@ParamDesc(path = "BUSI_INFO.PRODUCT_SHELF_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "产品货架编码", memo = "略")
	private String productShelfNo;

	/**
	 * Commission in fen. A primitive long cannot hold null, so the getter offers no way to tell an
	 * absent value from whatever ValueUtils returns for it; the fee fields below share this.
	 */
	@ParamDesc(path = "BUSI_INFO.COMMISION", cons = ConsType.QUES, type = "long", len = "14", desc = "佣金", memo = "单位：分")
	private long commision;

	/**
	 * Order quantity is a count rather than an amount, though it goes through the same long
	 * conversion as the money fields.
	 */
	@ParamDesc(path = "BUSI_INFO.ORDER_CNT", cons = ConsType.QUES, type = "long", len = "10", desc = "订购数量", memo = "略")
	private long orderCnt;

	/**
	 * Service fee, rebate and credit-card fee, each in fen: a 2.50 yuan service fee reads as 250.
	 */
	@ParamDesc(path = "BUSI_INFO.SERVICE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "服务费", memo = "单位：分")
	private long serviceFee;

	@ParamDesc(path = "BUSI_INFO.REBATE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "返利金额", memo = "单位：分")
	private long rebateFee;

	@ParamDesc(path = "BUSI_INFO.CREDIT_CARD_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "信用卡手续费", memo = "单位：分")
	private long creditCardFee;

	@ParamDesc(path = "BUSI_INFO.ACTIVITY_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "活动编码", memo = "略")
	private String activityCode;

	@ParamDesc(path = "BUSI_INFO.SESSION_ID", cons = ConsType.QUES, type = "String", len = "40", desc = "会话标识", memo = "略")
	private String sessionID;

	/**
	 * Requester serial and its time, then executor serial and its time. These are four separate
	 * strings with no pairing check.
	 */
	@ParamDesc(path = "BUSI_INFO.TRANS_IDO", cons = ConsType.QUES, type = "String", len = "40", desc = "请求方流水", memo = "略")
	private String transIDO;

	@ParamDesc(path = "BUSI_INFO.TRANS_IDO_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "请求方流水时间", memo = "略")
	private String transIDOTime;

	@ParamDesc(path = "BUSI_INFO.TRANS_IDH", cons = ConsType.QUES, type = "String", len = "40", desc = "执行方流水", memo = "略")
	private String transIDH;

	@ParamDesc(path = "BUSI_INFO.TRANS_IDH_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "执行方流水时间", memo = "略")
	private String transIDHTime;

	/**
	 * Sender and receiver codes for the message, each declared up to 10 characters; decode itself
	 * does not enforce the length.
	 */
	@ParamDesc(path = "BUSI_INFO.MSG_SENDER", cons = ConsType.QUES, type = "String", len = "10", desc = "发送方", memo = "略")
	private String msgSender;

	@ParamDesc(path = "BUSI_INFO.MSG_RECEIVER", cons = ConsType.QUES, type = "String", len = "10", desc = "接收方", memo = "略")
	private String msgReceiver;

	@ParamDesc(path = "BUSI_INFO.ACTION_DATE", cons = ConsType.QUES, type = "String", len = "8", desc = "交易日期", memo = "略")
	private String actionDate;

	/**
	 * Card number, type, business property and home province, all stored as read.
	 */
	@ParamDesc(path = "BUSI_INFO.CARD_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "卡号", memo = "略")
	private String cardNo;

	@ParamDesc(path = "BUSI_INFO.CARD_TYPE", cons = ConsType.QUES, type = "String", len = "2", desc = "卡类型", memo = "略")
	private String cardType;

	@ParamDesc(path = "BUSI_INFO.CARD_BUSI_PROP", cons = ConsType.QUES, type = "String", len = "2", desc = "卡业务属性", memo = "略")
	private String cardBusiProp;

	/**
	 * The field is named cardProvinc while its path ends in CARD_PROVINCE. The string passed to
	 * getPathByProperName in decode is this field's name, not the path.
	 */
	@ParamDesc(path = "BUSI_INFO.CARD_PROVINCE", cons = ConsType.QUES, type = "String", len = "4", desc = "卡归属省", memo = "略")
	private String cardProvinc;

	@ParamDesc(path = "BUSI_INFO.CALLING_ID_VALUE", cons = ConsType.QUES, type = "String", len = "40", desc = "主叫号码", memo = "略")
	private String callingIDValue;

	@ParamDesc(path = "BUSI_INFO.BATCH_NO", cons = ConsType.QUES, type = "String", len = "40", desc = "批次号", memo = "略")
	private String batchNo;

	/**
	 * Give flag as a one-character string; decode keeps it as read and does not map it to a
	 * boolean.
	 */
	@ParamDesc(path = "BUSI_INFO.IS_GIVE", cons = ConsType.QUES, type = "String", len = "1", desc = "是否赠送", memo = "略")
	private String isGive;

	/**
	 * Paying organisation code, distinct from organId above; the two are read from different
	 * paths.
	 */
	@ParamDesc(path = "BUSI_INFO.PAY_ORGAN_ID", cons = ConsType.QUES, type = "String", len = "10", desc = "支付机构编码", memo = "略")
	private String payOrganID;

	@ParamDesc(path = "BUSI_INFO.CORRELATION_ID", cons = ConsType.QUES, type = "String", len = "40", desc = "关联标识", memo = "略")
	private String correlationID;

	@Override
	public void decode(MBean mBean) {
		// Base request fields are filled before this class's own. The reads below follow the field
		// order above, one line per field, 41 in all.
		super.decode(mBean);
		this.bipCode = mBean.getStr(getPathByProperName("bipCode"));
		this.transactionId = mBean.getStr(getPathByProperName("transactionId"));
		this.organId = mBean.getStr(getPathByProperName("organId"));
		this.cnlTyp = mBean.getStr(getPathByProperName("cnlTyp"));
		this.actionTime = mBean.getStr(getPathByProperName("actionTime"));
		this.activityNo = mBean.getStr(getPathByProperName("activityNo"));
		this.idType = mBean.getStr(getPathByProperName("idType"));
		this.idValue = mBean.getStr(getPathByProperName("idValue"));
		// The two main amounts go through ValueUtils.longValue on the raw object, because getStr
		// would return text and these fields are longs.
		this.chargeMoney = ValueUtils.longValue(mBean.getObject(getPathByProperName("chargeMoney")));
		this.payment = ValueUtils.longValue(mBean.getObject(getPathByProperName("payment")));
		this.payNote = mBean.getStr(getPathByProperName("payNote"));
		this.busiTransID = mBean.getStr(getPathByProperName("busiTransID"));
		this.payTransID = mBean.getStr(getPathByProperName("payTransID"));
		this.settleDate = mBean.getStr(getPathByProperName("settleDate"));
		this.payedType = mBean.getStr(getPathByProperName("payedType"));
		this.orderNo = mBean.getStr(getPathByProperName("orderNo"));
		this.productNo = mBean.getStr(getPathByProperName("productNo"));
		this.productShelfNo = mBean.getStr(getPathByProperName("productShelfNo"));
		// Five more numeric fields, four in fen and one count, converted the same way.
		this.commision = ValueUtils.longValue(mBean.getObject(getPathByProperName("commision")));
		this.orderCnt = ValueUtils.longValue(mBean.getObject(getPathByProperName("orderCnt")));
		this.serviceFee = ValueUtils.longValue(mBean.getObject(getPathByProperName("serviceFee")));
		this.rebateFee = ValueUtils.longValue(mBean.getObject(getPathByProperName("rebateFee")));
		this.creditCardFee = ValueUtils.longValue(mBean.getObject(getPathByProperName("creditCardFee")));
		this.activityCode = mBean.getStr(getPathByProperName("activityCode"));
		this.sessionID = mBean.getStr(getPathByProperName("sessionID"));
		this.transIDO = mBean.getStr(getPathByProperName("transIDO"));
		this.transIDOTime = mBean.getStr(getPathByProperName("transIDOTime"));
		this.transIDH = mBean.getStr(getPathByProperName("transIDH"));
		this.transIDHTime = mBean.getStr(getPathByProperName("transIDHTime"));
		this.msgSender = mBean.getStr(getPathByProperName("msgSender"));
		this.msgReceiver = mBean.getStr(getPathByProperName("msgReceiver"));
		this.actionDate = mBean.getStr(getPathByProperName("actionDate"));
		this.cardNo = mBean.getStr(getPathByProperName("cardNo"));
		this.cardType = mBean.getStr(getPathByProperName("cardType"));
		this.cardBusiProp = mBean.getStr(getPathByProperName("cardBusiProp"));
		// Reads into cardProvinc using that field's own spelling.
		this.cardProvinc = mBean.getStr(getPathByProperName("cardProvinc"));
		this.callingIDValue = mBean.getStr(getPathByProperName("callingIDValue"));
		this.batchNo = mBean.getStr(getPathByProperName("batchNo"));
		this.isGive = mBean.getStr(getPathByProperName("isGive"));
		this.payOrganID = mBean.getStr(getPathByProperName("payOrganID"));
		this.correlationID = mBean.getStr(getPathByProperName("correlationID"));
	}

	/**
	 * Getters return the decoded values directly; strings are null and longs are 0 before decode
	 * runs.
	 */
	public String getBipCode() {
		return bipCode;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getOrganId() {
		return organId;
	}

	public String getCnlTyp() {
		return cnlTyp;
	}

	public String getActionTime() {
		return actionTime;
	}

	public String getActivityNo() {
		return activityNo;
	}

	public String getIdType() {
		return idType;
	}

	public String getIdValue() {
		return idValue;
	}

	public long getChargeMoney() {
		return chargeMoney;
	}

	public long getPayment() {
		return payment;
	}

	public String getPayNote() {
		return payNote;
	}

	public String getBusiTransID() {
		return busiTransID;
	}

	public String getPayTransID() {
		return payTransID;
	}

	public String getSettleDate() {
		return settleDate;
	}

	public String getPayedType() {
		return payedType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getProductNo() {
		return productNo;
	}

	public String getProductShelfNo() {
		return productShelfNo;
	}

	public long getCommision() {
		return commision;
	}

	public long getOrderCnt() {
		return orderCnt;
	}

	public long getServiceFee() {
		return serviceFee;
	}

	public long getRebateFee() {
		return rebateFee;
	}

	public long getCreditCardFee() {
		return creditCardFee;
	}

	public String getActivityCode() {
		return activityCode;
	}

	public String getSessionID() {
		return sessionID;
	}

	public String getTransIDO() {
		return transIDO;
	}

	public String getTransIDOTime() {
		return transIDOTime;
	}

	public String getTransIDH() {
		return transIDH;
	}

	public String getTransIDHTime() {
		return transIDHTime;
	}

	public String getMsgSender() {
		return msgSender;
	}

	public String getMsgReceiver() {
		return msgReceiver;
	}

	public String getActionDate() {
		return actionDate;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCardBusiProp() {
		return cardBusiProp;
	}

	public String getCardProvinc() {
		return cardProvinc;
	}

	public String getCallingIDValue() {
		return callingIDValue;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public String getIsGive() {
		return isGive;
	}

	public String getPayOrganID() {
		return payOrganID;
	}

	/**
	 * Last getter. Every field decoded above has one matching getter, and none has a setter.
	 */
	public String getCorrelationID() {
		return correlationID;
	}
}

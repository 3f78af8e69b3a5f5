/*
 * Returns the result of a 10086 recharge-card top-up. The caller sets the card amount and serial,
 * and encode() adds both at the root of the MBean that the base class returns.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 充值卡充值（10086）出参
 */
public class S8025CardCfmBy10086OutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * The card amount is kept as a String, not as a long in fen like the payment DTOs, so encode
	 * passes it on unchanged.
	 */
	@JSONField(name = "CARD_FEE")
	@ParamDesc(path = "CARD_FEE", cons = ConsType.CT001, type = "String", len = "14", desc = "充值面额", memo = "略")
	private String cardFee;

	@JSONField(name = "CARD_NO")
	@ParamDesc(path = "CARD_NO", cons = ConsType.CT001, type = "String", len = "40", desc = "充值流水号", memo = "略")
	private String cardNo;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("cardFee"), cardFee);
		result.setRoot(getPathByProperName("cardNo"), cardNo);
		return result;
	}

	public void setCardFee(String cardFee) {
		this.cardFee = cardFee;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}

/*
 * Returns the list of recharge-card payments found by a payment-acceptance query.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.CardQueryOutEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Title:缴费受理查询反参
 * </p>
 */
public class S8025QueryOutDTO extends CommonOutDTO {
	
	/**
	 * Starts as an empty ArrayList, so encoding without a setter call writes an empty list rather
	 * than null.
	 */
	@ParamDesc(path = "CARDPAY_LIST", cons = ConsType.STAR, type = "complex", len = "1", desc = "充值卡缴费列表", memo = "略")
	@JSONField(name="CARDPAY_LIST")
	private List<CardQueryOutEntity> cardPayList = new ArrayList<CardQueryOutEntity>(); 
	


	@Override
	public MBean encode() {
		// A new MBean is used instead of the inherited encode result, so the reply holds only
		// cardPayList at its root.
		MBean mBean = new MBean();
		mBean.setRoot(this.getPathByProperName("cardPayList"), this.cardPayList);
		return mBean;
	}


	public List<CardQueryOutEntity> getCardPayList() {
		return cardPayList;
	}

	public void setCardPayList(List<CardQueryOutEntity> cardPayList) {
		this.cardPayList = cardPayList;
	}

}

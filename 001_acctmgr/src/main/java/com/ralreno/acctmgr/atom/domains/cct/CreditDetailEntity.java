/*
 * Holds one credit point entry (card type, card name, point count and time), mapped only through
 * fastjson JSONField names; unlike its neighbours it has no ParamDesc annotations.
 */
package com.ralreno.acctmgr.atom.domains.cct;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 信用度积分明细（调用方只在列表里传递）。
 */
public class CreditDetailEntity implements Serializable {

	@JSONField(name = "CARD_TYPE")
	private String cardType;

	@JSONField(name = "CARD_NAME")
	private String cardName;

	/**
	 * The point count is a primitive long, so an entry without POINT reads as 0.
	 */
	@JSONField(name = "POINT")
	private long point;

	@JSONField(name = "OP_TIME")
	private String opTime;

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public String getOpTime() {
		return opTime;
	}

	public void setOpTime(String opTime) {
		this.opTime = opTime;
	}

}

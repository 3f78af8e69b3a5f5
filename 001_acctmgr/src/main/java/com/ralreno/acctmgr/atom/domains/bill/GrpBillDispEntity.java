/*
 * Groups a tariff name, a member account and bill totals with a list of detail lines for display.
 * The totals are boxed Long while the account is a primitive long, so a missing total reads as
 * null but a missing account reads as 0. The totals are stored independently of DETAIL_LIST and
 * are not summed from it.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

/**
 * 集团成员帐单展示。
 */
public class GrpBillDispEntity implements Serializable {

	/**
	 * 资费名称
	 */
	@JSONField(name = "PRC_NAME")
	@ParamDesc(path = "PRC_NAME", cons = ConsType.QUES, type = "String", len = "64", desc = "资费名称", memo = "略")
	private String prcName;

	/**
	 * 成员帐户
	 */
	@JSONField(name = "GRP_CONTRACT_NO")
	@ParamDesc(path = "GRP_CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "成员帐户", memo = "略")
	private long grpContractNo;

	/**
	 * 应收
	 */
	@JSONField(name = "SHOULD_PAY")
	@ParamDesc(path = "SHOULD_PAY", cons = ConsType.QUES, type = "long", len = "14", desc = "应收", memo = "略")
	private Long shouldPay;

	/**
	 * 优惠
	 */
	@JSONField(name = "FAVOUR_FEE")
	@ParamDesc(path = "FAVOUR_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "优惠", memo = "略")
	private Long favourFee;

	/**
	 * 实收
	 */
	@JSONField(name = "REAL_FEE")
	@ParamDesc(path = "REAL_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "实收", memo = "略")
	private Long realFee;

	/**
	 * 帐单明细列表
	 */
	@JSONField(name = "DETAIL_LIST")
	@ParamDesc(path = "DETAIL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "帐单明细列表", memo = "略")
	private List<BillDispDetailEntity> detailList;

	public String getPrcName() {
		return prcName;
	}

	public void setPrcName(String prcName) {
		this.prcName = prcName;
	}

	public long getGrpContractNo() {
		return grpContractNo;
	}

	public void setGrpContractNo(long grpContractNo) {
		this.grpContractNo = grpContractNo;
	}

	/**
	 * May return null; assigning the result to a long unboxes it and throws NullPointerException
	 * when no value was set.
	 */
	public Long getShouldPay() {
		return shouldPay;
	}

	public void setShouldPay(Long shouldPay) {
		this.shouldPay = shouldPay;
	}

	public Long getFavourFee() {
		return favourFee;
	}

	public void setFavourFee(Long favourFee) {
		this.favourFee = favourFee;
	}

	public Long getRealFee() {
		return realFee;
	}

	public void setRealFee(Long realFee) {
		this.realFee = realFee;
	}

	/**
	 * Returns the same list object the setter received, so changes made through it alter this
	 * entity's contents.
	 */
	public List<BillDispDetailEntity> getDetailList() {
		return detailList;
	}

	/**
	 * Keeps a reference to the caller's list without copying it; null is stored as is.
	 */
	public void setDetailList(List<BillDispDetailEntity> detailList) {
		this.detailList = detailList;
	}
}

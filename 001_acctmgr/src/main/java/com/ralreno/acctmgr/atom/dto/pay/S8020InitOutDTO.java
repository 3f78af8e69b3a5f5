/*
 * Builds the reply for a payment-initialisation step. It holds the paying account's prepaid
 * amount, the total amount due and the late fee due. It also holds a counted list of
 * AccountPayedEntity rows for paid accounts, and a counted list of other paid accounts kept as
 * plain maps. There is no JSON constructor, so callers fill the fields through setters and then
 * call encode, which layers all seven values onto the inherited encode result.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.pay.AccountPayedEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;
import java.util.Map;

public class S8020InitOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 2821450228820055208L;
	// 支付账户预存
	@JSONField(name = "PREPAY_FEE")
	@ParamDesc(path = "PREPAY_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "支付账户预存", memo = "略")
	protected long prepayFee;

	// 合计应支付金额
	@JSONField(name = "ALL_TOTAL")
	@ParamDesc(path = "ALL_TOTAL", cons = ConsType.CT001, type = "long", len = "14", desc = "合计应支付金额", memo = "略")
	protected long allTotal;
	// 合计应支付滞纳金
	@JSONField(name = "ALL_DELAYFEE")
	@ParamDesc(path = "ALL_DELAYFEE", cons = ConsType.CT001, type = "long", len = "14", desc = "合计应支付滞纳金", memo = "略")
	protected long allDelayfee;
	// 被支付个数
	@JSONField(name = "CONTRACT_LEN")
	@ParamDesc(path = "CONTRACT_LEN", cons = ConsType.CT001, type = "int", len = "14", desc = "被支付个数", memo = "略")
	protected int contractLen;
	// 被支付账户列表
	@JSONField(name = "LIST_CONTRACT")
	@ParamDesc(path = "LIST_CONTRACT", cons = ConsType.STAR, type = "compx", len = "1", desc = "被支付账户列表", memo = "略")
	protected List<AccountPayedEntity> listContract;
	// 被支付个数
	@JSONField(name = "OTHER_CON_LEN")
	@ParamDesc(path = "OTHER_CON_LEN", cons = ConsType.CT001, type = "int", len = "14", desc = "被支付个数", memo = "略")
	protected int otherContractLen;
	// 其他被支付账户列表
	protected List<Map<String,Object>> listOtherCon;
	
	public S8020InitOutDTO() {
		super();
	}
	
	@Override
	public MBean encode() {
		MBean mBean = super.encode();
		// The three amounts and two counts are written as set. contractLen and otherContractLen
		// are not derived from the list sizes, so changing a list without updating its count sends
		// mismatched numbers.
		mBean.setRoot(this.getPathByProperName("prepayFee"), this.prepayFee);
		mBean.setRoot(this.getPathByProperName("allTotal"), this.allTotal);
		mBean.setRoot(this.getPathByProperName("allDelayfee"), this.allDelayfee);
		mBean.setRoot(this.getPathByProperName("contractLen"), this.contractLen);
		// Each annotated field goes to the root at the path getPathByProperName gives for its
		// property name.
		mBean.setRoot(this.getPathByProperName("listContract"), this.listContract);
		mBean.setRoot(this.getPathByProperName("otherContractLen"), this.otherContractLen);
		// listOtherCon has no ParamDesc or JSONField annotation, so it is placed with setBody at
		// the literal path OUT_DATA.LIST_OTHER_CON.
		mBean.setBody("OUT_DATA.LIST_OTHER_CON", this.listOtherCon);
		return mBean;
	}

	public long getPrepayFee() {
		return prepayFee;
	}

	public void setPrepayFee(long prepayFee) {
		this.prepayFee = prepayFee;
	}

	public long getAllTotal() {
		return allTotal;
	}

	public void setAllTotal(long allTotal) {
		this.allTotal = allTotal;
	}

	public int getContractLen() {
		return contractLen;
	}

	public void setContractLen(int contractLen) {
		this.contractLen = contractLen;
	}

	public List<AccountPayedEntity> getListContract() {
		return listContract;
	}

	public void setListContract(List<AccountPayedEntity> listContract) {
		this.listContract = listContract;
	}

	public long getAllDelayfee() {
		return allDelayfee;
	}

	public void setAllDelayfee(long allDelayfee) {
		this.allDelayfee = allDelayfee;
	}

	public int getOtherContractLen() {
		return otherContractLen;
	}

	public void setOtherContractLen(int otherContractLen) {
		this.otherContractLen = otherContractLen;
	}

	public List<Map<String, Object>> getListOtherCon() {
		return listOtherCon;
	}

	public void setListOtherCon(List<Map<String, Object>> listOtherCon) {
		this.listOtherCon = listOtherCon;
	}

	
	
}

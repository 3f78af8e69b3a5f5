/*
 * Output DTO for a bill query. A service sets a list of BillDisp1LevelEntity rows, the header
 * details and three fee totals. encode then writes all eight fields into the response bean at
 * paths found from their property names. The class has only setters, so the object is filled once
 * and then encoded.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.bill.BillDisp1LevelEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 账单查询出参
 */
public class S8164QryOutBillInfo extends CommonOutDTO {

	private static final long serialVersionUID = 1L;

	@JSONField(name = "DETAIL_LIST")
	@ParamDesc(path = "DETAIL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "账单明细", memo = "略")
	private List<BillDisp1LevelEntity> detailList;

	@JSONField(name = "BRAND_NAME")
	@ParamDesc(path = "BRAND_NAME", cons = ConsType.CT001, type = "String", len = "40", desc = "品牌名称", memo = "略")
	private String brandName;

	@JSONField(name = "CUST_NAME")
	@ParamDesc(path = "CUST_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "客户名称", memo = "略")
	private String custName;

	@JSONField(name = "CONTRACT_NO")
	@ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
	private long contractNo;

	@JSONField(name = "BILL_RANGE")
	@ParamDesc(path = "BILL_RANGE", cons = ConsType.CT001, type = "String", len = "40", desc = "计费周期", memo = "略")
	private String billRange;

	/**
	 * The three fee fields are boxed Long, while contractNo is a primitive long. An unset fee
	 * therefore stays null, whereas an unset contractNo is 0.
	 */
	@JSONField(name = "SHOULD_PAY")
	@ParamDesc(path = "SHOULD_PAY", cons = ConsType.CT001, type = "long", len = "14", desc = "应收费用", memo = "单位：分")
	private Long shouldPay;

	@JSONField(name = "FAVOUR_FEE")
	@ParamDesc(path = "FAVOUR_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "优惠费用", memo = "单位：分")
	private Long favourFee;

	/**
	 * Like the other fee fields, this one's memo gives fen as the unit, so a value of 1999 means
	 * 19.99 yuan.
	 */
	@JSONField(name = "REAL_FEE")
	@ParamDesc(path = "REAL_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "实收费用", memo = "单位：分")
	private Long realFee;

	@Override
	public MBean encode() {
		// Builds on the bean the base class encodes and adds each field under the path looked up
		// by its property name string. That string must stay equal to the field name.
		MBean result = super.encode();
		result.setRoot(getPathByProperName("detailList"), detailList);
		result.setRoot(getPathByProperName("brandName"), brandName);
		result.setRoot(getPathByProperName("custName"), custName);
		result.setRoot(getPathByProperName("contractNo"), contractNo);
		result.setRoot(getPathByProperName("billRange"), billRange);
		// The boxed values are passed as they are, so a fee that was never set reaches setRoot as
		// null.
		result.setRoot(getPathByProperName("shouldPay"), shouldPay);
		result.setRoot(getPathByProperName("favourFee"), favourFee);
		result.setRoot(getPathByProperName("realFee"), realFee);
		return result;
	}

	public void setDetailList(List<BillDisp1LevelEntity> detailList) {
		this.detailList = detailList;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setContractNo(long contractNo) {
		this.contractNo = contractNo;
	}

	public void setBillRange(String billRange) {
		this.billRange = billRange;
	}

	public void setShouldPay(Long shouldPay) {
		this.shouldPay = shouldPay;
	}

	public void setFavourFee(Long favourFee) {
		this.favourFee = favourFee;
	}

	public void setRealFee(Long realFee) {
		this.realFee = realFee;
	}
}

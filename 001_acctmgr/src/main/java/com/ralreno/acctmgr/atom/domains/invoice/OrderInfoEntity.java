/*
 * Holds one order's identifiers and its list of tax entries as a mutable bean that fastjson maps
 * to and from upper-case JSON keys such as ORDER_ID and TAX_LIST through @JSONField. Callers fill
 * it through the setters or by deserialization and read it back through the getters; no method
 * checks or derives any value.
 */
package com.ralreno.acctmgr.atom.domains.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoEntity {

	/**
	 * Starts as an empty ArrayList, so a newly built order yields an empty tax list rather than
	 * null until setOrderTaxList replaces it.
	 */
	@JSONField(name = "TAX_LIST")
	@ParamDesc(path = "TAX_LIST", cons = ConsType.CT001, type = "compx", len = "1", desc = "订单航列表", memo = "略")
	private List<OrderTaxInfoEntity> orderTaxList = new ArrayList<OrderTaxInfoEntity>() ;
	
	@JSONField(name = "OP_CODE")
	@ParamDesc(path = "OP_CODE", cons = ConsType.CT001, type = "string", len = "20", desc = "业务代码", memo = "略")
	private String opCode ;
	
	@JSONField(name = "OP_NAME")
	@ParamDesc(path = "OP_NAME", cons = ConsType.CT001, type = "compx", len = "1", desc = "订单航列表", memo = "略")
	private String opName ;

	@JSONField(name = "ORDER_ID")
	@ParamDesc(path = "ORDER_ID", cons = ConsType.CT001, type = "compx", len = "1", desc = "订单航列表", memo = "略")
	private String orderId ;
	
	@JSONField(name = "SERVICE_NO")
	@ParamDesc(path = "SERVICE_NO", cons = ConsType.CT001, type = "compx", len = "1", desc = "订单航列表", memo = "略")
	private String serviceNo ;
	
	@JSONField(name = "SUFFIX")
	@ParamDesc(path = "SUFFIX", cons = ConsType.CT001, type = "compx", len = "1", desc = "订单航列表", memo = "略")
	private String suffix ;

	/**
	 * Returns the live list, not a copy, so entries added through it show up in this order's
	 * serialized TAX_LIST.
	 */
	public List<OrderTaxInfoEntity> getOrderTaxList() {
		return orderTaxList;
	}

	/**
	 * Stores the given reference as is; passing null makes later getOrderTaxList calls return
	 * null.
	 */
	public void setOrderTaxList(List<OrderTaxInfoEntity> orderTaxList) {
		this.orderTaxList = orderTaxList;
	}

	public String getOpCode() {
		return opCode;
	}

	public void setOpCode(String opCode) {
		this.opCode = opCode;
	}

	public String getOpName() {
		return opName;
	}

	public void setOpName(String opName) {
		this.opName = opName;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getServiceNo() {
		return serviceNo;
	}

	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

}

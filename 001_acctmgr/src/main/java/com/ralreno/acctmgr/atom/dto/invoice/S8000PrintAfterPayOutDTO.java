/*
 * Carries the print result back to the caller: the invoice message string and the list of invoice
 * entries used. encode writes both values into a new MBean at the root paths returned by
 * getPathByProperName. Because the fields start as "" and an empty list, encode writes no nulls
 * unless a setter has stored one.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.InvNoOccupyEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8000PrintAfterPayOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = -4990946267494385390L;

	/**
	 * 报文字符串
	 */
	@JSONField(name = "PRINT_XML")
	@ParamDesc(path = "PRINT_XML", cons = ConsType.CT001, type = "String", len = "5048", desc = "发票报文字符串", memo = "略")
	protected String invInfoXMLStr = "";

	/**
	 * 发票列表
	 */
	@JSONField(name = "INVNO_LIST")
	@ParamDesc(path = "INVNO_LIST", cons = ConsType.PLUS, type = "compx", len = "1", desc = "发票号码列表", memo = "略")
	protected List<InvNoOccupyEntity> invNoList = new ArrayList<InvNoOccupyEntity>();

	

	public List<InvNoOccupyEntity> getInvNoList() {
		return invNoList;
	}

	public void setInvNoList(List<InvNoOccupyEntity> invNoList) {
		this.invNoList = invNoList;
	}

	public String getInvInfoXMLStr() {
		return invInfoXMLStr;
	}

	public void setInvInfoXMLStr(String invInfoXMLStr) {
		this.invInfoXMLStr = invInfoXMLStr;
	}



	@Override
	public MBean encode() {
		// A fresh bean is built on each call, so the result holds only these two entries and
		// nothing from the parent class.
		MBean result = new MBean();
		result.setRoot(getPathByProperName("invInfoXMLStr"), invInfoXMLStr);
		result.setRoot(getPathByProperName("invNoList"), invNoList);
		return result;
	}

}

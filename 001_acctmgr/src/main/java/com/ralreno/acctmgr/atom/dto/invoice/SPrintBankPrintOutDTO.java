/*
 * Returns one list of strings for pre-issued invoice records; encode writes it at the root of a
 * new MBean under PRE_INVREC_LIST.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

public class SPrintBankPrintOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = -4671065283533784774L;

	@JSONField(name = "PRE_INVREC_LIST")
    @ParamDesc(path = "PRE_INVREC_LIST", cons = ConsType.QUES, type = "String", len = "20", desc = "预开发票列表", memo = "略")
	private List<String> printInfoList;
	
	@Override
	public MBean encode() {
		MBean result = new MBean();
		result.setRoot(this.getPathByProperName("printInfoList"), printInfoList);
		return result;
	}

	public List<String> getPrintInfoList() {
		return printInfoList;
	}

	public void setPrintInfoList(List<String> printInfoList) {
		this.printInfoList = printInfoList;
	}

}

/*
 * Carries the result of printing after payment: an invoice message string and a list of occupied
 * invoice number entries. encode writes both into an MBean, each under the path that
 * getPathByProperName returns for the field name.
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

public class S8005PrintAfterPayOutDTO extends CommonOutDTO {
	
	private static final long serialVersionUID = 1862374524203541788L;

	/**
	 * Starts as an empty string rather than null, so encode writes an empty value when no message
	 * was set.
	 */
	@JSONField(name = "PRINT_XML")
    @ParamDesc(path = "PRINT_XML", cons = ConsType.QUES, type = "String", len = "5048", desc = "发票报文字符串", memo = "略")
    protected String invInfoXMLStr = "";
	
	/**
	 * 发票号列表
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
        MBean result = new MBean();
        
        result.setRoot(getPathByProperName("invInfoXMLStr"), this.invInfoXMLStr);
        result.setRoot(getPathByProperName("invNoList"), this.invNoList);
       
        return result;
    }
}

/*
 * Returns the generated invoice print message as one string together with the invoice numbers it
 * used; encode writes both at the root of a new MBean.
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

public class SPrintGenInvOutDTO  extends CommonOutDTO{

	private static final long serialVersionUID = -4671065283533784774L;

	@JSONField(name = "PRINT_XML")
    @ParamDesc(path = "PRINT_XML", cons = ConsType.QUES, type = "String", len = "5048", desc = "发票报文字符串", memo = "略")
	protected String invInfoXMLStr="";
	
	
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
		result.setRoot(this.getPathByProperName("invInfoXMLStr"), invInfoXMLStr);
		result.setRoot(this.getPathByProperName("invNoList"), invNoList);
		return result;
	}
	
}

/*
 * Returns a print message string, which encode writes into a new MBean at the path looked up for
 * xmlStr.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8014PrintOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = -2358685064242903117L;

    /**
     * 报文字符串
     */
    @JSONField(name = "XML_STR")
    @ParamDesc(path = "XML_STR", cons = ConsType.CT001, type = "String", len = "100", desc = "客户姓名", memo = "略")
    private String xmlStr;

    @Override
    public MBean encode() {
        MBean result = new MBean();
        
        result.setRoot(getPathByProperName("xmlStr"), this.xmlStr);
        return result;
    }

	public String getXmlStr() {
		return xmlStr;
	}

	public void setXmlStr(String xmlStr) {
		this.xmlStr = xmlStr;
	}
}

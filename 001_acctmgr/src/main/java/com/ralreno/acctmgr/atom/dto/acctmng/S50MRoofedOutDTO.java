/*
 * Response that adds one single-character query result, OPEN_RESULT, to the common output fields.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S50MRoofedOutDTO extends CommonOutDTO {
    
    private static final long serialVersionUID = -4098913673083449268L;
    
    @ParamDesc(path = "OPEN_RESULT", cons = ConsType.CT001, type = "String", len = "1", desc = "查询结果", memo = "略")
    private String openResult;

    /**
     * Starts from the common encoding and then writes openResult under the path looked up by its
     * property name, so both the shared fields and this result appear in the output.
     */
    @Override
    public MBean encode() { 
        MBean result = super.encode();
        result.setRoot(getPathByProperName("openResult"), openResult);
        return result;
    }


    public String getOpenResult() {
        return openResult;
    }


    public void setOpenResult(String openResult) {
        this.openResult = openResult;
    }
    
}

/*
 * Input DTO that reads an optional query flag from the request after the parent decodes the common
 * fields.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class SPayTypeInitInDTO extends CommonInDTO{

    private static final long serialVersionUID = 8373063516735408164L;
    @ParamDesc(path = "BUSI_INFO.QUERY_FLAG", cons = ConsType.QUES, type = "String", len = "1", desc = "查询标志", memo = "略")
    private String queryFlag;

    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
        // QUERY_FLAG is optional: if getObject yields null, queryFlag stays null.
        Object queryFlagObj = mBean.getObject(getPathByProperName("queryFlag"));
        // Reading through getObject and toString accepts a value of any type, so for example a
        // numeric 1 in the request becomes the string "1".
        this.setQueryFlag(queryFlagObj == null ? null : queryFlagObj.toString());
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }
    
}

/*
 * Holds one attached price of a user as six String fields with plain getters and setters. The
 * three dates and the rate code are all unparsed Strings, so comparisons and date-range checks are
 * left to callers.
 */
package com.ralreno.acctmgr.atom.domains.prod;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One attached price of a user with its rate code.
 */
public class UserPdPrcEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Keyed PROD_PRC_ID, unlike PROD_PRCID in UserPdPrcDetailInfoEntity, so JSON for one type does
     * not bind its price code into the other.
     */
    @JSONField(name = "PROD_PRC_ID")
    @ParamDesc(path = "PROD_PRC_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "资费代码", memo = "略")
    private String prodPrcId;

    @JSONField(name = "PROD_PRC_NAME")
    @ParamDesc(path = "PROD_PRC_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "资费名称", memo = "略")
    private String prodPrcName;

    /**
     * effDate and expDate are plain Strings; nothing here checks that expDate comes after effDate.
     */
    @JSONField(name = "EFF_DATE")
    @ParamDesc(path = "EFF_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String effDate;

    @JSONField(name = "EXP_DATE")
    @ParamDesc(path = "EXP_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "失效时间", memo = "略")
    private String expDate;

    /**
     * stateDate is kept apart from effDate and expDate and is not derived from either.
     */
    @JSONField(name = "STATE_DATE")
    @ParamDesc(path = "STATE_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "状态时间", memo = "略")
    private String stateDate;

    /**
     * Its ParamDesc labels it as the rate code; any String is accepted.
     */
    @JSONField(name = "RATE_CODE")
    @ParamDesc(path = "RATE_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "费率代码", memo = "略")
    private String rateCode;

    public String getProdPrcId() {
        return prodPrcId;
    }

    public void setProdPrcId(String prodPrcId) {
        this.prodPrcId = prodPrcId;
    }

    public String getProdPrcName() {
        return prodPrcName;
    }

    public void setProdPrcName(String prodPrcName) {
        this.prodPrcName = prodPrcName;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public String getStateDate() {
        return stateDate;
    }

    public void setStateDate(String stateDate) {
        this.stateDate = stateDate;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }
}

/*
 * Carries a user's brand as an identifier and a display name, both plain strings that fastjson
 * maps to BRAND_ID and BRAND_NAME; the two fields are independent and neither is checked.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * The brand of a user.
 */
public class UserBrandEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Brand identifier, declared length 20; null until set.
     */
    @JSONField(name = "BRAND_ID")
    @ParamDesc(path = "BRAND_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "品牌标识", memo = "略")
    private String brandId;

    /**
     * Brand name, declared with the same length 20 as the identifier.
     */
    @JSONField(name = "BRAND_NAME")
    @ParamDesc(path = "BRAND_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "品牌名称", memo = "略")
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}

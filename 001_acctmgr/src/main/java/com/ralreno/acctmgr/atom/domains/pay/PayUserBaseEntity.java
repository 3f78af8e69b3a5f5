/*
 * Holds whom a posting is for, as six mutable fields. toMap copies them into a fresh map, and
 * toString prints them in declaration order. The fields carry no cross-checks, so idNo, contractNo
 * and phoneNo can disagree with one another. phoneFlag is the one boolean, read through an
 * is-style getter.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The user side of a posting: user, account, phone and brand. toMap gives the fields under their
 * column names for the payment insert.
 */
public class PayUserBaseEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "ID_NO")
    @ParamDesc(path = "ID_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "用户标识", memo = "略")
    private long idNo;

    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.QUES, type = "long", len = "14", desc = "账户号码", memo = "略")
    private long contractNo;

    @JSONField(name = "PHONE_NO")
    @ParamDesc(path = "PHONE_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "服务号码", memo = "略")
    private String phoneNo;

    @JSONField(name = "BRAND_ID")
    @ParamDesc(path = "BRAND_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "品牌标识", memo = "略")
    private String brandId;

    @JSONField(name = "USER_GROUP_ID")
    @ParamDesc(path = "USER_GROUP_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "用户归属", memo = "略")
    private String userGroupId;

    /**
     * A primitive boolean, false until set; its ParamDesc labels it as the flag for paying by
     * phone number.
     */
    @JSONField(name = "PHONE_FLAG")
    @ParamDesc(path = "PHONE_FLAG", cons = ConsType.QUES, type = "boolean", len = "1", desc = "按号码缴费标志", memo = "略")
    private boolean phoneFlag;

    public long getIdNo() {
        return idNo;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public boolean isPhoneFlag() {
        return phoneFlag;
    }

    public void setPhoneFlag(boolean phoneFlag) {
        this.phoneFlag = phoneFlag;
    }

    /**
     * The fields under their column names (e.g. PHONE_NO), as the payment insert takes them.
     */
    public Map<String, Object> toMap() {
        // Returns a new map on each call, with ID_NO and CONTRACT_NO boxed as Long and PHONE_FLAG
        // as Boolean; unset Strings go in as null values. Its six keys do not occur in
        // PayBookEntity.toMap, so the two maps can be merged without overwriting.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("ID_NO", idNo);
        map.put("CONTRACT_NO", contractNo);
        map.put("PHONE_NO", phoneNo);
        map.put("BRAND_ID", brandId);
        map.put("USER_GROUP_ID", userGroupId);
        map.put("PHONE_FLAG", phoneFlag);
        return map;
    }

    @Override
    public String toString() {
        // Prints each of the six fields in declaration order; a null String field shows as the
        // text null.
        return "PayUserBaseEntity [idNo=" + idNo
                + ", contractNo=" + contractNo
                + ", phoneNo=" + phoneNo
                + ", brandId=" + brandId
                + ", userGroupId=" + userGroupId
                + ", phoneFlag=" + phoneFlag + "]";
    }
}

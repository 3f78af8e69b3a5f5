/*
 * Holds one attribute of a user's product instance: a numeric user id, an attribute id and its
 * value. Each field is mapped by fastjson to an upper-case JSON key (ID_NO, ATTR_ID, ATTR_VALUE),
 * so the object can be read from or written to JSON with those names.
 */
package com.ralreno.acctmgr.atom.domains.user;

import com.alibaba.fastjson.annotation.JSONField;

public class UsersvcAttrEntity {

    /**
     * 用户id （user_id)
     */
    @JSONField(name = "ID_NO")
    private Long idNo;

    /**
     * 产品实例属性参考类型
     */
    @JSONField(name = "ATTR_ID")
    private String attrId;

    /**
     * 参考类型，产品实例属性对应的属性值
     */
    @JSONField(name = "ATTR_VALUE")
    private String attrValue;

    public Long getIdNo() {
        return this.idNo;
    }

    public void setIdNo(Long idNo) {
        this.idNo = idNo;
    }

    public String getAttrId() {
        return this.attrId;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public String getAttrValue() {
        return this.attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    /**
     * Builds a debug string by concatenation, so unset fields print as the text null instead of
     * failing.
     */
    @Override
    public String toString() {
        return "UsersvcAttrEntity{" +
                "idNo=" + idNo +
                ", attrId='" + attrId + '\'' +
                ", attrValue='" + attrValue + '\'' +
                '}';
    }
}

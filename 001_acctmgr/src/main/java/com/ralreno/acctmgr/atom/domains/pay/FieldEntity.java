/*
 * Describes one attribute as a code, its value and an optional second value. It turns itself into
 * a map keyed FIELD_CODE, FIELD_VALUE and OTHER_VALUE by round-tripping through a JSON string.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.Map;

public class FieldEntity {

    /**
     * The fields are package-private, so other classes in this package can read or assign them
     * directly without going through the setters.
     */
    @JSONField(name = "FIELD_CODE")
    @ParamDesc(path = "FIELD_CODE", cons = ConsType.CT001, type = "String", len = "8", desc = "属性编号", memo = "略")
    String fieldCode;   //属性编号
    @JSONField(name = "FIELD_VALUE")
    @ParamDesc(path = "FIELD_VALUE", cons = ConsType.CT001, type = "String", len = "255", desc = "该属性的值", memo = "略")
    String fieldValue;  //该属性的值
    /**
     * Only otherValue carries ConsType.QUES in its ParamDesc; the other two use CT001. This lines
     * up with its comment that the value may be empty.
     */
    @JSONField(name = "OTHER_VALUE")
    @ParamDesc(path = "OTHER_VALUE", cons = ConsType.QUES, type = "String", len = "255", desc = "该属性其他值，可以为空", memo = "略")
    String otherValue;  //该属性其他值，可以为空

    @Override
    public String toString() {
        return "UserSignFieldEntity [fieldCode=" + fieldCode + ", fieldValue="
                + fieldValue + ", otherValue=" + otherValue + "]";
    }

    public Map<String, Object> toMap() {
        // fastjson skips null fields by default. When otherValue is null, the map therefore has no
        // OTHER_VALUE key at all instead of a key with a null value, so readers should check with
        // containsKey or a null-safe get.
        Map<String, Object> result = JSON.parseObject(
                JSON.toJSONString(this), Map.class);
        return result;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }
}

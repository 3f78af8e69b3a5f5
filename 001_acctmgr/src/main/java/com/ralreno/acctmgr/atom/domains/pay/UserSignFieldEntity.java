/*
 * Carries one user-sign attribute as a code/value pair plus an optional extra value, mapped to
 * JSON through fastjson key names. It has plain accessors only, with no validation of codes or
 * lengths.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class UserSignFieldEntity {
    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * directly without going through the accessors.
     */
    @JSONField(name = "FIELD_CODE")
    @ParamDesc(path = "FIELD_CODE", cons = ConsType.CT001, type = "String", len = "8", desc = "属性编号", memo = "略")
    String fieldCode;

    @JSONField(name = "FIELD_VALUE")
    @ParamDesc(path = "FIELD_VALUE", cons = ConsType.CT001, type = "String", len = "255", desc = "该属性的值", memo = "略")
    String fieldValue;

    /**
     * Marked ConsType.QUES, unlike the two CT001 fields above, and its description says it may be
     * empty.
     */
    @JSONField(name = "OTHER_VALUE")
    @ParamDesc(path = "OTHER_VALUE", cons = ConsType.QUES, type = "String", len = "255", desc = "该属性其他值，可以为空", memo = "略")
    String otherValue;

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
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

    @Override
    public String toString() {
        // Prints all three fields; a null field prints as "null".
        return "UserSignFieldEntity [fieldCode=" + fieldCode + ", fieldValue=" + fieldValue + ", otherValue=" + otherValue + "]";
    }

}

/*
 * Holds one configuration row of six string codes (district group, city, operation type, business,
 * enterprise and fee codes) that fastjson reads and writes under upper-case keys, while @ParamDesc
 * attaches path, type, length and description metadata to each field. The class has no logic of
 * its own: setters store whatever they receive and getters return it.
 */
package com.ralreno.acctmgr.atom.domains.collection;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

public class CollectionConf implements Serializable {

    /**
     * serialize = false keeps this field out of the JSON that fastjson writes, so it can be set
     * and read in Java and appears in toString, but it is never in the serialized text.
     */
    @JSONField(serialize = false)
    @ParamDesc(path = "DIS_GROUP_ID", cons = ConsType.CT001, type = "string", len = "20", desc = "区县代码",memo = "略")
    private String disGroupId;

    @JSONField(name = "CITY_CODE")
    @ParamDesc(path = "CITY_CODE", cons = ConsType.CT001, type = "string", len = "4", desc = "入网城市代码",memo = "略")
    private String cityCode;

    @JSONField(name = "OP_TYPE")
    @ParamDesc(path = "OP_TYPE", cons = ConsType.CT001, type = "string", len = "2", desc = "操作类型",memo = "略")
    private String opType;

    /**
     * The memo ties this field to oper_code; like the other fields, its declared len of 5 is
     * metadata only, since setBusiCode performs no length or null check.
     */
    @JSONField(name = "BUSI_CODE")
    @ParamDesc(path = "BUSI_CODE", cons = ConsType.CT001, type = "string", len = "5", desc = "业务类型",memo = "对应oper_code")
    private String busiCode;

    @JSONField(name = "ENTER_CODE")
    @ParamDesc(path = "ENTER_CODE", cons = ConsType.CT001, type = "string", len = "5", desc = "企业代码",memo = "略")
    private String enterCode;

    @JSONField(name = "OPER_TYPE")
    @ParamDesc(path = "OPER_TYPE", cons = ConsType.CT001, type = "string", len = "5", desc = "费用代码",memo = "略")
    private String operType;

    public String getDisGroupId() {
        return disGroupId;
    }

    public void setDisGroupId(String disGroupId) {
        this.disGroupId = disGroupId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getEnterCode() {
        return enterCode;
    }

    public void setEnterCode(String enterCode) {
        this.enterCode = enterCode;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    /**
     * Values are joined as they are, so a null field prints as the word null inside the quotes,
     * e.g. disGroupId='null'.
     */
    @Override
    public String toString() {
        return "CollectionConf{" +
                "disGroupId='" + disGroupId + '\'' +
                ", opType='" + opType + '\'' +
                ", busiCode='" + busiCode + '\'' +
                ", enterCode='" + enterCode + '\'' +
                ", operType='" + operType + '\'' +
                '}';
    }
}

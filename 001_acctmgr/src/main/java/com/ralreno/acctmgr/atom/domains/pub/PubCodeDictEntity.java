/*
 * Holds one code definition row as ten mutable fields bound to upper-case JSON keys. Getters and
 * setters store and return values unchanged. codeClass is the only numeric field. The rest,
 * including status and the begin and end times, are Strings with no parsing or validity check
 * here.
 */
package com.ralreno.acctmgr.atom.domains.pub;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One row of pub_codedef_dict.
 */
public class PubCodeDictEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Integer rather than int, so it stays null when CODE_CLASS is absent, and assigning
     * getCodeClass() to an int then throws NullPointerException. Comparing two values with ==
     * tests identity, which can fail for equal values outside -128 to 127.
     */
    @JSONField(name = "CODE_CLASS")
    @ParamDesc(path = "CODE_CLASS", cons = ConsType.QUES, type = "int", len = "8", desc = "代码类", memo = "略")
    private Integer codeClass;

    @JSONField(name = "CODE_ID")
    @ParamDesc(path = "CODE_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "代码", memo = "略")
    private String codeId;

    @JSONField(name = "CODE_NAME")
    @ParamDesc(path = "CODE_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "代码名称", memo = "略")
    private String codeName;

    /**
     * codeValue and codeName are separate Strings; neither is derived from codeId.
     */
    @JSONField(name = "CODE_VALUE")
    @ParamDesc(path = "CODE_VALUE", cons = ConsType.QUES, type = "String", len = "20", desc = "代码值", memo = "略")
    private String codeValue;

    @JSONField(name = "CODE_DESC")
    @ParamDesc(path = "CODE_DESC", cons = ConsType.QUES, type = "String", len = "20", desc = "代码描述", memo = "略")
    private String codeDesc;

    @JSONField(name = "GROUP_ID")
    @ParamDesc(path = "GROUP_ID", cons = ConsType.QUES, type = "String", len = "20", desc = "归属", memo = "略")
    private String groupId;

    /**
     * status is a free String; nothing here restricts its values.
     */
    @JSONField(name = "STATUS")
    @ParamDesc(path = "STATUS", cons = ConsType.QUES, type = "String", len = "20", desc = "状态", memo = "略")
    private String status;

    /**
     * beginTime and endTime are unparsed Strings, so a caller deciding whether a row is in force
     * must parse and compare them itself.
     */
    @JSONField(name = "BEGIN_TIME")
    @ParamDesc(path = "BEGIN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String beginTime;

    @JSONField(name = "END_TIME")
    @ParamDesc(path = "END_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "失效时间", memo = "略")
    private String endTime;

    /**
     * Its ParamDesc labels it as the staff number, the same LOGIN_NO key the pay entities use; it
     * is stored as given.
     */
    @JSONField(name = "LOGIN_NO")
    @ParamDesc(path = "LOGIN_NO", cons = ConsType.QUES, type = "String", len = "20", desc = "工号", memo = "略")
    private String loginNo;

    public Integer getCodeClass() {
        return codeClass;
    }

    public void setCodeClass(Integer codeClass) {
        this.codeClass = codeClass;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public void setCodeDesc(String codeDesc) {
        this.codeDesc = codeDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLoginNo() {
        return loginNo;
    }

    public void setLoginNo(String loginNo) {
        this.loginNo = loginNo;
    }
}

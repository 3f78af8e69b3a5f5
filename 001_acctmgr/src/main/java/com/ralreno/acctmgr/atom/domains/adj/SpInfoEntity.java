package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * Service-provider subscription row for a phone number. Because it implements Serializable,
 * changes to its fields interact with the pinned serialVersionUID below.
 */
public class SpInfoEntity implements Serializable {

    /**
     * Fixed so that instances serialized before a compatible field change still deserialize.
     * Change it only when older serialized forms must be rejected.
     */
    private static final long serialVersionUID = -1814206247501272898L;
    @ParamDesc(path = "SPID", type = "String", len = "20", cons = ConsType.CT001, desc = "企业代码", memo = "略")
    @JSONField(name = "SPID")
    protected String spId;

    @ParamDesc(path = "BIZCODE", type = "String", len = "21", cons = ConsType.CT001, desc = "业务代码", memo = "略")
    @JSONField(name = "BIZCODE")
    protected String bizCode;

    @ParamDesc(path = "SERVNAME", type = "String", len = "64", cons = ConsType.CT001, desc = "业务名称", memo = "略")
    @JSONField(name = "SERVNAME")
    protected String servName;

    /**
     * opTime and expDate are plain strings. Nothing here parses them, so comparing the two needs
     * an explicit parse.
     */
    @ParamDesc(path = "OP_TIME", type = "String", len = "64", cons = ConsType.CT001, desc = "操作时间", memo = "略")
    @JSONField(name = "OP_TIME")
    protected String opTime;

    @ParamDesc(path = "EXP_DATE", type = "String", len = "64", cons = ConsType.CT001, desc = "结束时间", memo = "略")
    @JSONField(name = "EXP_DATE")
    protected String expDate;

    /**
     * The operation serial is a String here, while ComplainAdjQryEntity keeps OP_SN as a long.
     * Moving a value between them needs an explicit conversion.
     */
    @ParamDesc(path = "LOGIN_ACCEPT", type = "String", len = "64", cons = ConsType.CT001, desc = "操作流水", memo = "略")
    @JSONField(name = "LOGIN_ACCEPT")
    protected String loginAccept;

    @ParamDesc(path = "PHONE_NO", type = "String", len = "64", cons = ConsType.CT001, desc = "服务号码", memo = "略")
    @JSONField(name = "PHONE_NO")
    protected String phoneNo;

    /**
     * Gets the value of the phoneNo property.
     *
     * @return possible object is {@link String }
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Sets the value of the phoneNo property.
     *
     * @param value allowed object is
     *            {@link String }
     *
     */
    public void setPhoneNo(String value) {
        this.phoneNo = value;
    }

    /**
     * Gets the value of the spId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpId() {
        return spId;
    }

    /**
     * Sets the value of the spId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSpId(String value) {
        this.spId = value;
    }

    /**
     * Gets the value of the bizCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBizCode() {
        return bizCode;
    }

    /**
     * Sets the value of the bizCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBizCode(String value) {
        this.bizCode = value;
    }

    /**
     * Gets the value of the servName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServName() {
        return servName;
    }

    /**
     * Sets the value of the servName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServName(String value) {
        this.servName = value;
    }

    /**
     * Gets the value of the opTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOpTime() {
        return opTime;
    }

    /**
     * Sets the value of the opTime property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOpTime(String value) {
        this.opTime = value;
    }

    /**
     * Gets the value of the expDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExpDate() {
        return expDate;
    }

    /**
     * Sets the value of the expDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExpDate(String value) {
        this.expDate = value;
    }

    /**
     * Gets the value of the loginAccept property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLoginAccept() {
        return loginAccept;
    }

    /**
     * Sets the value of the loginAccept property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLoginAccept(String value) {
        this.loginAccept = value;
    }

    @Override
    public String toString() {
        // Prints only spId, bizCode and servName. phoneNo, the two times and loginAccept never
        // appear, so logging this object does not show the number.
        return "SpInfoEntity [spId=" + spId + ", bizCode=" + bizCode + ", servName=" + servName + "]";
    }
}

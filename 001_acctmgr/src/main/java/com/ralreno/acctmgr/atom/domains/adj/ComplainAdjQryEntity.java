package com.ralreno.acctmgr.atom.domains.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class ComplainAdjQryEntity {


    @ParamDesc(path = "PHONE_NO", type = "String", len = "40", cons = ConsType.QUES, desc = "服务号码", memo = "略")
    @JSONField(name = "PHONE_NO")
    protected String phoneNo;


    /**
     * OPR_LOGIN_NO and LOGIN_NO share the same description but are separate keys with different
     * declared lengths (20 and 14). Setting one never fills the other.
     */
    @ParamDesc(path = "OPR_LOGIN_NO", type = "String", len = "20", cons = ConsType.QUES, desc = "操作工号", memo = "略")
    @JSONField(name = "OPR_LOGIN_NO")
    protected String oprLoginNo;


    @ParamDesc(path = "ADJ_REASON_ONE", type = "String", len = "100", cons = ConsType.QUES, desc = "退费一级原因", memo = "略")
    @JSONField(name = "ADJ_REASON_ONE")
    protected String adjReasonOne;


    @ParamDesc(path = "ADJ_REASON_TWO", type = "String", len = "100", cons = ConsType.QUES, desc = "退费二级原因", memo = "略")
    @JSONField(name = "ADJ_REASON_TWO")
    protected String adjReasonTwo;


    @ParamDesc(path = "ADJ_REASON_THREE", type = "String", len = "100", cons = ConsType.QUES, desc = "退费三级原因", memo = "略")
    @JSONField(name = "ADJ_REASON_THREE")
    protected String adjReasonThree;


    /**
     * Holds a display name, not a code. The memo lists double and single as the expected values.
     */
    @ParamDesc(path = "ADJ_TYPE_NAME", type = "String", len = "20", cons = ConsType.QUES, desc = "退费类型名称", memo = "双倍 单倍")
    @JSONField(name = "ADJ_TYPE_NAME")
    protected String adjTypeName;


    /**
     * Holds a display name for where the refund goes. The memo lists refund to prepaid balance and
     * refund in cash.
     */
    @ParamDesc(path = "BACK_TYPE_NAME", type = "String", len = "20", cons = ConsType.QUES, desc = "退费种类名称", memo = "退预存款 退现金")
    @JSONField(name = "BACK_TYPE_NAME")
    protected String backTypeName;


    /**
     * This is a primitive long, so if COM_FEE is absent when the JSON is read, the field stays 0.
     * A missing amount therefore cannot be told apart from a zero amount.
     */
    @ParamDesc(path = "COM_FEE", type = "long", len = "14", cons = ConsType.QUES, desc = "补偿金额", memo = "略")
    @JSONField(name = "COM_FEE")
    protected long comFee;


    /**
     * Kept as the string received. No date format is parsed or checked, so ordering by this value
     * is string ordering.
     */
    @ParamDesc(path = "OP_TIME", type = "String", len = "20", cons = ConsType.QUES, desc = "操作时间", memo = "略")
    @JSONField(name = "OP_TIME")
    protected String opTime;


    /**
     * Also primitive, so a missing OP_SN reads as 0 rather than null.
     */
    @ParamDesc(path = "OP_SN", type = "long", len = "14", cons = ConsType.QUES, desc = "操作流水", memo = "略")
    @JSONField(name = "OP_SN")
    protected long opSn;


    @ParamDesc(path = "LOGIN_NO", type = "String", len = "14", cons = ConsType.QUES, desc = "操作工号", memo = "略")
    @JSONField(name = "LOGIN_NO")
    protected String loginNo;

    /**
     * Gets the value of the phoneNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Sets the value of the phoneNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPhoneNo(String value) {
        this.phoneNo = value;
    }

    /**
     * Gets the value of the oprLoginNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOprLoginNo() {
        return oprLoginNo;
    }

    /**
     * Sets the value of the oprLoginNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOprLoginNo(String value) {
        this.oprLoginNo = value;
    }

    /**
     * Gets the value of the adjReasonOne property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdjReasonOne() {
        return adjReasonOne;
    }

    /**
     * Sets the value of the adjReasonOne property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAdjReasonOne(String value) {
        this.adjReasonOne = value;
    }

    /**
     * Gets the value of the adjReasonTwo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdjReasonTwo() {
        return adjReasonTwo;
    }

    /**
     * Sets the value of the adjReasonTwo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAdjReasonTwo(String value) {
        this.adjReasonTwo = value;
    }

    /**
     * Gets the value of the adjReasonThree property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdjReasonThree() {
        return adjReasonThree;
    }

    /**
     * Sets the value of the adjReasonThree property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAdjReasonThree(String value) {
        this.adjReasonThree = value;
    }

    /**
     * Gets the value of the adjTypeName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAdjTypeName() {
        return adjTypeName;
    }

    /**
     * Sets the value of the adjTypeName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAdjTypeName(String value) {
        this.adjTypeName = value;
    }

    /**
     * Gets the value of the backTypeName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBackTypeName() {
        return backTypeName;
    }

    /**
     * Sets the value of the backTypeName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBackTypeName(String value) {
        this.backTypeName = value;
    }

    /**
     * Gets the value of the comFee property.
     */
    public long getComFee() {
        return comFee;
    }

    /**
     * Sets the value of the comFee property.
     */
    public void setComFee(long value) {
        this.comFee = value;
    }

    /**
     * Gets the value of the opTime property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOpTime() {
        return opTime;
    }

    /**
     * Sets the value of the opTime property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOpTime(String value) {
        this.opTime = value;
    }

    /**
     * Gets the value of the opSn property.
     */
    public long getOpSn() {
        return opSn;
    }

    /**
     * Sets the value of the opSn property.
     */
    public void setOpSn(long value) {
        this.opSn = value;
    }

    /**
     * Gets the value of the loginNo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLoginNo() {
        return loginNo;
    }

    /**
     * Sets the value of the loginNo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLoginNo(String value) {
        this.loginNo = value;
    }

}

/*
 * Holds one region's refund-limit settings and usage counters as a plain data object, with a
 * getter and setter for each field and nothing else. Fastjson uses each @JSONField name as the
 * JSON key, for both reading and writing. The @ParamDesc annotations carry each field's path,
 * length, type, constraint and description as metadata. The object keeps no rules of its own:
 * limits, amounts already refunded, counts and flags are stored exactly as set, and nothing here
 * compares a backed value against its limit.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class RegionLimitEntity {

    /**
     * Region group code, with a declared length of 20; districtGroupName holds its display name.
     */
    @JSONField(name = "REGION_GROUP")
    @ParamDesc(path = "REGION_GROUP", cons = ConsType.CT001, type = "String", len = "20", desc = "地市group", memo = "略")
    private String regionGroup;

    @JSONField(name = "DISTRICT_GROUP_NAME")
    @ParamDesc(path = "DISTRICT_GROUP_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "地市名称", memo = "略")
    private String districtGroupName;

    /**
     * Fee limits are primitive long, so a JSON record without the key leaves the value at 0 rather
     * than null; the same holds for every long field here.
     */
    @JSONField(name = "LIMIT_DAY_FEE")
    @ParamDesc(path = "LIMIT_DAY_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "日限额", memo = "略")
    private long limitDayFee;

    @JSONField(name = "LIMIT_MONTH_FEE")
    @ParamDesc(path = "LIMIT_MONTH_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "月限额", memo = "略")
    private long limitMonthFee;

    /**
     * Refunded-so-far totals, one for the day and one for the month, that pair with limitDayFee
     * and limitMonthFee; both are declared with a length of 14 digits.
     */
    @JSONField(name = "BACKED_DAY_FEE")
    @ParamDesc(path = "BACKED_DAY_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "日已退费用", memo = "略")
    private long backedDayFee;

    @JSONField(name = "BACKED_MONTH_FEE")
    @ParamDesc(path = "BACKED_MONTH_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "月已退费用", memo = "略")
    private long backedMonthFee;

    /**
     * The count fields mirror the fee fields: limitDayNum and limitMonthNum cap the number of
     * refunds, and backedDayNum and backedMonthNum record how many have already been made.
     */
    @JSONField(name = "LIMIT_DAY_NUM")
    @ParamDesc(path = "LIMIT_DAY_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "日限次数", memo = "略")
    private long limitDayNum;

    @JSONField(name = "LIMIT_MONTH_NUM")
    @ParamDesc(path = "LIMIT_MONTH_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "月限次数", memo = "略")
    private long limitMonthNum;

    @JSONField(name = "BACKED_DAY_NUM")
    @ParamDesc(path = "BACKED_DAY_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "日已退次数", memo = "略")
    private long backedDayNum;

    @JSONField(name = "BACKED_MONTH_NUM")
    @ParamDesc(path = "BACKED_MONTH_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "月已退次数", memo = "略")
    private long backedMonthNum;

    /**
     * Per the memo, "zz" means transfer and "tf" means refund of prepaid balance; any other string
     * is accepted unchanged.
     */
    @JSONField(name = "LIMIT_TYPE")
    @ParamDesc(path = "LIMIT_TYPE", cons = ConsType.CT001, type = "String", len = "8", desc = "限制类型", memo = "zz:转账；tf:退预存")
    private String limitType;

    /**
     * Per the memo, "0" selects the daily limit and "1" the monthly one. The value is a String, so
     * compare it with "0" or "1" as text, not as a number.
     */
    @JSONField(name = "LIMIT_CYCLE")
    @ParamDesc(path = "LIMIT_CYCLE", cons = ConsType.CT001, type = "String", len = "2", desc = "限制周期", memo = "0：日限额；1：月限额")
    private String limitCycle;

    @JSONField(name = "OP_CODE")
    @ParamDesc(path = "OP_CODE", cons = ConsType.CT001, type = "String", len = "4", desc = "操作代码", memo = "略")
    private String opCode;

    @JSONField(name = "MSG_PHONE")
    @ParamDesc(path = "MSG_PHONE", cons = ConsType.CT001, type = "String", len = "40", desc = "发短信手机号", memo = "略")
    private String msgPhone;

    /**
     * Per the memo, "0" means the daily-limit SMS is not yet sent and "1" means it has been sent;
     * msgMonthFlag uses the same codes for the monthly message.
     */
    @JSONField(name = "MSG_DAY_FLAG")
    @ParamDesc(path = "MSG_DAY_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "日限额短信发送标志", memo = "0：未发；1：已发")
    private String msgDayFlag;

    @JSONField(name = "MSG_MONTH_FLAG")
    @ParamDesc(path = "MSG_MONTH_FLAG", cons = ConsType.CT001, type = "String", len = "4", desc = "月限额短信发送标志", memo = "0：未发；1：已发")
    private String msgMonthFlag;

    public String getRegionGroup() {
        return regionGroup;
    }

    public void setRegionGroup(String regionGroup) {
        this.regionGroup = regionGroup;
    }

    public String getDistrictGroupName() {
        return districtGroupName;
    }

    public void setDistrictGroupName(String districtGroupName) {
        this.districtGroupName = districtGroupName;
    }

    public long getLimitDayFee() {
        return limitDayFee;
    }

    /**
     * Setters copy the value as given. Negative numbers, or values longer than the declared
     * length, are not rejected.
     */
    public void setLimitDayFee(long limitDayFee) {
        this.limitDayFee = limitDayFee;
    }

    public long getLimitMonthFee() {
        return limitMonthFee;
    }

    public void setLimitMonthFee(long limitMonthFee) {
        this.limitMonthFee = limitMonthFee;
    }

    public long getBackedDayFee() {
        return backedDayFee;
    }

    public void setBackedDayFee(long backedDayFee) {
        this.backedDayFee = backedDayFee;
    }

    public long getBackedMonthFee() {
        return backedMonthFee;
    }

    public void setBackedMonthFee(long backedMonthFee) {
        this.backedMonthFee = backedMonthFee;
    }

    public long getLimitDayNum() {
        return limitDayNum;
    }

    public void setLimitDayNum(long limitDayNum) {
        this.limitDayNum = limitDayNum;
    }

    public long getLimitMonthNum() {
        return limitMonthNum;
    }

    public void setLimitMonthNum(long limitMonthNum) {
        this.limitMonthNum = limitMonthNum;
    }

    public long getBackedDayNum() {
        return backedDayNum;
    }

    public void setBackedDayNum(long backedDayNum) {
        this.backedDayNum = backedDayNum;
    }

    public long getBackedMonthNum() {
        return backedMonthNum;
    }

    public void setBackedMonthNum(long backedMonthNum) {
        this.backedMonthNum = backedMonthNum;
    }

    public String getLimitType() {
        return limitType;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public String getLimitCycle() {
        return limitCycle;
    }

    public void setLimitCycle(String limitCycle) {
        this.limitCycle = limitCycle;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getMsgPhone() {
        return msgPhone;
    }

    public void setMsgPhone(String msgPhone) {
        this.msgPhone = msgPhone;
    }

    public String getMsgDayFlag() {
        return msgDayFlag;
    }

    public void setMsgDayFlag(String msgDayFlag) {
        this.msgDayFlag = msgDayFlag;
    }

    public String getMsgMonthFlag() {
        return msgMonthFlag;
    }

    public void setMsgMonthFlag(String msgMonthFlag) {
        this.msgMonthFlag = msgMonthFlag;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order, including msgPhone; a null String field
        // prints as "null".
        return "RegionLimitEntity [regionGroup=" + regionGroup + ", districtGroupName=" + districtGroupName + ", limitDayFee=" + limitDayFee + ", limitMonthFee=" + limitMonthFee
                + ", backedDayFee=" + backedDayFee + ", backedMonthFee=" + backedMonthFee + ", limitDayNum=" + limitDayNum + ", limitMonthNum=" + limitMonthNum + ", backedDayNum="
                + backedDayNum + ", backedMonthNum=" + backedMonthNum + ", limitType=" + limitType + ", limitCycle=" + limitCycle + ", opCode=" + opCode + ", msgPhone=" + msgPhone
                + ", msgDayFlag=" + msgDayFlag + ", msgMonthFlag=" + msgMonthFlag + "]";
    }
}

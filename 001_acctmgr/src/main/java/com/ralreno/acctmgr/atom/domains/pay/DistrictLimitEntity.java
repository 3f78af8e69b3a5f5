/*
 * Holds the limit settings and used-up totals for one district within a region group. For both the
 * day and the month it keeps caps on amount and on number of operations, plus how much of each has
 * already been refunded. It also keeps a limit type, a cycle code, an operation code and SMS
 * notification settings. Every field maps to an upper-case JSON key through @JSONField and carries
 * ParamDesc metadata. The class itself only stores values: it has plain accessors and toString,
 * with no validation and no comparison between caps and used totals.
 */
package com.ralreno.acctmgr.atom.domains.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class DistrictLimitEntity {
    /**
     * The region and district groups are independent strings, and nothing here checks that the
     * district belongs to the region. districtGroupName allows 100 characters in the metadata,
     * against 20 for the two group codes.
     */
    @JSONField(name = "REGION_GROUP")
    @ParamDesc(path = "REGION_GROUP", cons = ConsType.CT001, type = "String", len = "20", desc = "地市group", memo = "略")
    private String regionGroup; //地市group
    @JSONField(name = "DISTRICT_GROUP")
    @ParamDesc(path = "DISTRICT_GROUP", cons = ConsType.CT001, type = "String", len = "20", desc = "区县group", memo = "略")
    private String districtGroup;  //区县group
    @JSONField(name = "DISTRICT_GROUP_NAME")
    @ParamDesc(path = "DISTRICT_GROUP_NAME", cons = ConsType.CT001, type = "String", len = "100", desc = "区县名称", memo = "略")
    private String districtGroupName;  //区县名称
    /**
     * The amount caps are primitive longs, so they default to 0 when the JSON has no such key. A
     * cap of 0 therefore looks the same as a missing one to any reader of this object.
     */
    @JSONField(name = "LIMIT_DAY_FEE")
    @ParamDesc(path = "LIMIT_DAY_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "日限额", memo = "略")
    private long limitDayFee;   //日限额
    @JSONField(name = "LIMIT_MONTH_FEE")
    @ParamDesc(path = "LIMIT_MONTH_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "月限额", memo = "略")
    private long limitMonthFee; //月限额
    /**
     * The amounts already refunded in the current day and month are stored on their own and are
     * never derived from the caps above. Setting one of them leaves the other fields unchanged.
     */
    @JSONField(name = "BACKED_DAY_FEE")
    @ParamDesc(path = "BACKED_DAY_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "日已退费用", memo = "略")
    private long backedDayFee;  //日已退费用
    @JSONField(name = "BACKED_MONTH_FEE")
    @ParamDesc(path = "BACKED_MONTH_FEE", cons = ConsType.CT001, type = "long", len = "14", desc = "月已退费用", memo = "略")
    private long backedMonthFee; //月已退费用
    /**
     * The count caps per day and per month are also primitive longs. For example, a payload
     * without LIMIT_DAY_NUM leaves limitDayNum at 0 rather than null.
     */
    @JSONField(name = "LIMIT_DAY_NUM")
    @ParamDesc(path = "LIMIT_DAY_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "日限次数", memo = "略")
    private long limitDayNum;   //日限次数
    @JSONField(name = "LIMIT_MONTH_NUM")
    @ParamDesc(path = "LIMIT_MONTH_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "月限次数", memo = "略")
    private long limitMonthNum; //月限次数
    /**
     * Counts of refunds already made in the day and the month sit beside the count caps. Nothing
     * in this class increments them or compares them with limitDayNum or limitMonthNum.
     */
    @JSONField(name = "BACKED_DAY_NUM")
    @ParamDesc(path = "BACKED_DAY_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "日已退次数", memo = "略")
    private long backedDayNum;  //日已退次数
    @JSONField(name = "BACKED_MONTH_NUM")
    @ParamDesc(path = "BACKED_MONTH_NUM", cons = ConsType.CT001, type = "long", len = "14", desc = "月已退次数", memo = "略")
    private long backedMonthNum;    //月已退次数
    /**
     * The memo names only two codes, zz and tf, but the setter accepts any string. An unknown code
     * is therefore stored as it is.
     */
    @JSONField(name = "LIMIT_TYPE")
    @ParamDesc(path = "LIMIT_TYPE", cons = ConsType.CT001, type = "String", len = "8", desc = "限制类型", memo = "zz:转账；tf:退预存")
    private String limitType;    //限制类型    zz:转账、tf:退预存
    /**
     * The cycle is a String, "0" for the daily limit or "1" for the monthly one, so readers must
     * compare it as text rather than as a number. Up to 2 characters are allowed by the metadata.
     */
    @JSONField(name = "LIMIT_CYCLE")
    @ParamDesc(path = "LIMIT_CYCLE", cons = ConsType.CT001, type = "String", len = "2", desc = "限制周期", memo = "0：日限额；1：月限额")
    private String limitCycle;  //限制周期  0：日限额  1：月限额
    /**
     * This is a 4-character operation code in the metadata, and it is stored without any check.
     */
    @JSONField(name = "OP_CODE")
    @ParamDesc(path = "OP_CODE", cons = ConsType.CT001, type = "String", len = "4", desc = "操作代码", memo = "略")
    private String opCode;  //操作代码
    /**
     * This is the mobile number that limit SMS messages go to, allowed up to 40 characters in the
     * metadata.
     */
    @JSONField(name = "MSG_PHONE")
    @ParamDesc(path = "MSG_PHONE", cons = ConsType.CT001, type = "String", len = "40", desc = "发短信手机号", memo = "略")
    private String msgPhone;    //发短信手机号
    /**
     * Each flag is "0" for not sent or "1" for sent, and the day and month flags are set
     * separately. Changing one never resets the other.
     */
    @JSONField(name = "MSG_DAY_FLAG")
    @ParamDesc(path = "MSG_DAY_FLAG", cons = ConsType.CT001, type = "String", len = "1", desc = "日限额短信发送标志", memo = "0：未发；1：已发")
    private String msgDayFlag   ; //日限额短信发送标志  0：未发  1：已发
    /**
     * The metadata length here is "4", while the day flag above is declared with length "1".
     */
    @JSONField(name = "MSG_MONTH_FLAG")
    @ParamDesc(path = "MSG_MONTH_FLAG", cons = ConsType.CT001, type = "String", len = "4", desc = "月限额短信发送标志", memo = "0：未发；1：已发")
    private String msgMonthFlag ; //月限额短信发送标志  0：未发  1：已发

    public String getRegionGroup() {
        return regionGroup;
    }

    public void setRegionGroup(String regionGroup) {
        this.regionGroup = regionGroup;
    }

    public String getDistrictGroup() {
        return districtGroup;
    }

    public void setDistrictGroup(String districtGroup) {
        this.districtGroup = districtGroup;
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

    /**
     * Every field is listed under its Java name, including msgPhone, so logging this object also
     * writes out the phone number.
     */
    @Override
    public String toString() {
        return "DistrictLimitEntity [regionGroup=" + regionGroup
                + ", districtGroup=" + districtGroup + ", districtGroupName="
                + districtGroupName + ", limitDayFee=" + limitDayFee
                + ", limitMonthFee=" + limitMonthFee + ", backedDayFee="
                + backedDayFee + ", backedMonthFee=" + backedMonthFee
                + ", limitDayNum=" + limitDayNum + ", limitMonthNum="
                + limitMonthNum + ", backedDayNum=" + backedDayNum
                + ", backedMonthNum=" + backedMonthNum + ", limitType="
                + limitType + ", limitCycle=" + limitCycle + ", opCode="
                + opCode + ", msgPhone=" + msgPhone + ", msgDayFlag="
                + msgDayFlag + ", msgMonthFlag=" + msgMonthFlag + "]";
    }
}

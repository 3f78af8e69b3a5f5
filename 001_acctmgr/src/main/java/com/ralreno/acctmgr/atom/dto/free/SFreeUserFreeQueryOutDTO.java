/*
 * Carries the result of a user's allowance query: paired total and used amounts for voice, SMS,
 * GPRS, CMWAP, MMS and VPMN, plus a brand name and a list of detail records. A service fills it
 * through the setters, then calls encode. encode starts from the base class's encoding and adds
 * every field at the root, under the path looked up for its property name. The JSONField names let
 * fastjson serialize the same fields under upper-case keys. No value is computed here; totals,
 * used amounts and remainders arrive already worked out.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.free.FreeDetailEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 用户优惠查询
 */
public class SFreeUserFreeQueryOutDTO extends CommonOutDTO{

    /**
     * 语音总优惠量（单位：分钟）
     */
    @ParamDesc(path = "VOICE_TOTAL", desc = "语音总优惠量", cons = ConsType.CT001, len = "8", memo = "单位：分钟")
    @JSONField(name = "VOICE_TOTAL")
    private long voiceTotal;

    /**
     * 语音已使用量
     */
    @ParamDesc(path = "VOICE_USED", desc = "语音已使用量", cons = ConsType.CT001, len = "8", memo = "单位：分钟")
    @JSONField(name = "VOICE_USED")
    private long voiceUsed;

    /**
     * 短信总优惠量
     */
    @ParamDesc(path = "SMS_TOTAL", desc = "短信总优惠量", cons = ConsType.CT001, len = "8", memo = "单位：条")
    @JSONField(name = "SMS_TOTAL")
    private long smsTotal;

    /**
     * 短信已使用量
     */
    @ParamDesc(path = "SMS_USED", desc = "短信已使用量", cons = ConsType.CT001, len = "8", memo = "单位：条")
    @JSONField(name = "SMS_USED")
    private long smsUsed;

    /**
     * GPRS流量总量
     */
    @ParamDesc(path = "GPRS_TOTAL", desc = "GPRS流量总量", cons = ConsType.CT001, len = "8", memo = "套餐内流量 + 附加流量资费流量;单位KB")
    @JSONField(name = "GPRS_TOTAL")
    private long gprsTotal;

    /**
     * GPRS流量优惠总使用量
     */
    @ParamDesc(path = "GPRS_USED", desc = "GPRS流量优惠总使用量", cons = ConsType.CT001, len = "8", memo = "套餐内流量 + 附加流量资费流量；单位KB")
    @JSONField(name = "GPRS_USED")
    private long gprsUsed;

    /**
     * CMWAP流量总量
     */
    @ParamDesc(path = "CMWAP_TOTAL", desc = "CMWAP流量总量", cons = ConsType.CT001, len = "8", memo = "单位：KB")
    @JSONField(name = "CMWAP_TOTAL")
    private long cmwapTotal;

    /**
     * CMWAP流量优惠总量
     */
    @ParamDesc(path = "CMWAP_USED", desc = "CMWAP流量优惠总量", cons = ConsType.CT001, len = "8", memo = "单位：KB")
    @JSONField(name = "CMWAP_USED")
    private long cmwapUsed;

    /**
     * 彩信总优惠量
     */
    @ParamDesc(path = "MMS_TOTAL", desc = "彩信总优惠量", cons = ConsType.CT001, len = "8", memo = "单位：条")
    @JSONField(name = "MMS_TOTAL")
    private long mmsTotal;

    /**
     * 彩信已使用量
     */
    @ParamDesc(path = "MMS_USED", desc = "彩信已使用量", cons = ConsType.CT001, len = "8", memo = "单位：条")
    @JSONField(name = "MMS_USED")
    private long mmsUsed;

    /**
     * GPRS主套餐流量总量[当total=used，说明用完]
     */
    @ParamDesc(path = "MEAL_GPRS_TOTAL", desc = "GPRS主套餐流量总量", cons = ConsType.CT001, len = "8", memo = "单位：KB")
    @JSONField(name = "MEAL_GPRS_TOTAL")
    private long mealGprsTotal;

    /**
     * GPRS主套餐流量优惠[当total=used，说明用完]
     */
    @ParamDesc(path = "MEAL_GPRS_USED", desc = "GPRS主套餐流量优惠", cons = ConsType.CT001, len = "8", memo = "单位：KB")
    @JSONField(name = "MEAL_GPRS_USED")
    private long mealGprsUsed;

    /**
     * 附加流量资费优惠总量
     */
    @ParamDesc(path = "ADDED_GPRS_TOTAL", desc = "附加流量资费优惠总量", cons = ConsType.CT001, len = "8", memo = "单位：KB")
    @JSONField(name = "ADDED_GPRS_TOTAL")
    private long addedGprsTotal;

    /**
     * 附加资费资费优惠总使用量
     */
    @ParamDesc(path = "ADDED_GPRS_USED", desc = "附加资费资费优惠总使用量", cons = ConsType.CT001, len = "8", memo = "单位：KB")
    @JSONField(name = "ADDED_GPRS_USED")
    private long addedGprsUsed;

    /**
     * VPMN优惠总量
     */
    @ParamDesc(path = "VPMN_TOTAL", desc = "VPMN优惠总量", cons = ConsType.CT001, len = "8", memo = "单位：分钟")
    @JSONField(name = "VPMN_TOTAL")
    private long vpmnTotal;

    /**
     * VPMN已使用量
     */
    @ParamDesc(path = "VPMN_USED", desc = "VPMN已使用量", cons = ConsType.CT001, len = "8", memo = "单位：分钟")
    @JSONField(name = "VPMN_USED")
    private long vpmnUsed;

    /**
     * VPMN剩余量
     */
    @ParamDesc(path = "VPMN_REMAIN", desc = "VPMN剩余量", cons = ConsType.CT001, len = "8", memo = "单位：分钟")
    @JSONField(name = "VPMN_REMAIN")
    private long vpmnRemain;

    /**
     * 用户品牌名称
     */
    @ParamDesc(path = "BRAND_NAME", desc = "用户品牌名称", cons = ConsType.CT001, len = "20", memo = "")
    @JSONField(name = "BRAND_NAME")
    private String brandName;

    /**
     * 优惠信息明细(多条记录列表)
     */
    @ParamDesc(path = "FREE_INFO", desc = "优惠信息明细", cons = ConsType.QUES, type = "complex", len = "", memo = "list；子节点流量单位KB")
    @JSONField(name = "FREE_INFO")
    private List<FreeDetailEntity> freeList;

    /**
     * 组包
     */
    @Override
    public MBean encode() {
        // Calling the base encode first keeps whatever CommonOutDTO puts in the bean, and the
        // values below are added on top of it. Each property-name string must match its field name
        // exactly, since it is the key handed to getPathByProperName.
        MBean result = super.encode();
        result.setRoot(this.getPathByProperName("voiceTotal"), this.voiceTotal);
        result.setRoot(this.getPathByProperName("voiceUsed"), this.voiceUsed);
        result.setRoot(this.getPathByProperName("smsTotal"), this.smsTotal);
        result.setRoot(this.getPathByProperName("smsUsed"), this.smsUsed);
        // gprsTotal is set on its own, apart from mealGprsTotal and addedGprsTotal. Per its memo
        // it should be their sum, e.g. 1048576 KB in the plan plus 512000 KB added gives 1560576
        // KB. Nothing here enforces that, so whoever fills the DTO must keep the three consistent.
        result.setRoot(this.getPathByProperName("gprsTotal"), this.gprsTotal);
        result.setRoot(this.getPathByProperName("gprsUsed"), this.gprsUsed);
        result.setRoot(this.getPathByProperName("cmwapTotal"), this.cmwapTotal);
        result.setRoot(this.getPathByProperName("cmwapUsed"), this.cmwapUsed);
        result.setRoot(this.getPathByProperName("mmsTotal"), this.mmsTotal);
        result.setRoot(this.getPathByProperName("mmsUsed"), this.mmsUsed);
        // The main-plan and added GPRS pairs go out alongside the combined GPRS pair, so a reader
        // gets both the breakdown and the total.
        result.setRoot(this.getPathByProperName("mealGprsTotal"), this.mealGprsTotal);
        result.setRoot(this.getPathByProperName("mealGprsUsed"), this.mealGprsUsed);
        result.setRoot(this.getPathByProperName("addedGprsTotal"), this.addedGprsTotal);
        result.setRoot(this.getPathByProperName("addedGprsUsed"), this.addedGprsUsed);
        result.setRoot(this.getPathByProperName("vpmnTotal"), this.vpmnTotal);
        result.setRoot(this.getPathByProperName("vpmnUsed"), this.vpmnUsed);
        // vpmnRemain is written as stored, not derived from vpmnTotal minus vpmnUsed; with 300
        // total and 120 used, the caller must set 180 itself.
        result.setRoot(this.getPathByProperName("vpmnRemain"), this.vpmnRemain);
        // brandName and freeList are the only reference fields, so on a DTO whose setters were
        // never called they are passed as null, while each unset long field goes out as 0.
        result.setRoot(this.getPathByProperName("brandName"), this.brandName);
        // The field holds the very list given to setFreeList, so entries added to that list before
        // encode runs are part of what is passed here.
        result.setRoot(this.getPathByProperName("freeList"), this.freeList);
        // The bean returned is the one super.encode produced, now holding the base values plus the
        // nineteen set above.
        return result;
    }

    /**
     * The quantity getters and setters store and return the raw long with no range or unit check,
     * so negative values, or used above total, pass through unchanged.
     */
    public long getVoiceTotal() {
        return voiceTotal;
    }

    public void setVoiceTotal(long voiceTotal) {
        this.voiceTotal = voiceTotal;
    }

    public long getVoiceUsed() {
        return voiceUsed;
    }

    public void setVoiceUsed(long voiceUsed) {
        this.voiceUsed = voiceUsed;
    }

    public long getSmsTotal() {
        return smsTotal;
    }

    public void setSmsTotal(long smsTotal) {
        this.smsTotal = smsTotal;
    }

    public long getSmsUsed() {
        return smsUsed;
    }

    public void setSmsUsed(long smsUsed) {
        this.smsUsed = smsUsed;
    }

    public long getGprsTotal() {
        return gprsTotal;
    }

    public void setGprsTotal(long gprsTotal) {
        this.gprsTotal = gprsTotal;
    }

    public long getGprsUsed() {
        return gprsUsed;
    }

    public void setGprsUsed(long gprsUsed) {
        this.gprsUsed = gprsUsed;
    }

    public long getCmwapTotal() {
        return cmwapTotal;
    }

    public void setCmwapTotal(long cmwapTotal) {
        this.cmwapTotal = cmwapTotal;
    }

    public long getCmwapUsed() {
        return cmwapUsed;
    }

    public void setCmwapUsed(long cmwapUsed) {
        this.cmwapUsed = cmwapUsed;
    }

    public long getMmsTotal() {
        return mmsTotal;
    }

    public void setMmsTotal(long mmsTotal) {
        this.mmsTotal = mmsTotal;
    }

    public long getMmsUsed() {
        return mmsUsed;
    }

    public void setMmsUsed(long mmsUsed) {
        this.mmsUsed = mmsUsed;
    }

    public long getMealGprsTotal() {
        return mealGprsTotal;
    }

    public void setMealGprsTotal(long mealGprsTotal) {
        this.mealGprsTotal = mealGprsTotal;
    }

    public long getMealGprsUsed() {
        return mealGprsUsed;
    }

    public void setMealGprsUsed(long mealGprsUsed) {
        this.mealGprsUsed = mealGprsUsed;
    }

    public long getAddedGprsTotal() {
        return addedGprsTotal;
    }

    public void setAddedGprsTotal(long addedGprsTotal) {
        this.addedGprsTotal = addedGprsTotal;
    }

    public long getAddedGprsUsed() {
        return addedGprsUsed;
    }

    public void setAddedGprsUsed(long addedGprsUsed) {
        this.addedGprsUsed = addedGprsUsed;
    }

    public long getVpmnTotal() {
        return vpmnTotal;
    }

    public void setVpmnTotal(long vpmnTotal) {
        this.vpmnTotal = vpmnTotal;
    }

    public long getVpmnUsed() {
        return vpmnUsed;
    }

    public void setVpmnUsed(long vpmnUsed) {
        this.vpmnUsed = vpmnUsed;
    }

    /**
     * The VPMN remainder has its own getter and setter and is not recomputed on read, so it can
     * drift from total and used if only those two are updated.
     */
    public long getVpmnRemain() {
        return vpmnRemain;
    }

    public void setVpmnRemain(long vpmnRemain) {
        this.vpmnRemain = vpmnRemain;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this DTO's later
     * encode and toString output.
     */
    public List<FreeDetailEntity> getFreeList() {
        return freeList;
    }

    /**
     * Stores the caller's list reference as is; passing null makes encode pass null for the detail
     * list.
     */
    public void setFreeList(List<FreeDetailEntity> freeList) {
        this.freeList = freeList;
    }

    @Override
    public String toString() {
        // Only brandName is wrapped in single quotes, so a null brand prints as 'null'; freeList
        // relies on the list's own toString and on each FreeDetailEntity's.
        return "SFreeUserFreeQueryOutDTO{" +
                "voiceTotal=" + voiceTotal +
                ", voiceUsed=" + voiceUsed +
                ", smsTotal=" + smsTotal +
                ", smsUsed=" + smsUsed +
                ", gprsTotal=" + gprsTotal +
                ", gprsUsed=" + gprsUsed +
                ", cmwapTotal=" + cmwapTotal +
                ", cmwapUsed=" + cmwapUsed +
                ", mmsTotal=" + mmsTotal +
                ", mmsUsed=" + mmsUsed +
                ", mealGprsTotal=" + mealGprsTotal +
                ", mealGprsUsed=" + mealGprsUsed +
                ", addedGprsTotal=" + addedGprsTotal +
                ", addedGprsUsed=" + addedGprsUsed +
                ", vpmnTotal=" + vpmnTotal +
                ", vpmnUsed=" + vpmnUsed +
                ", vpmnRemain=" + vpmnRemain +
                ", brandName='" + brandName + '\'' +
                ", freeList=" + freeList +
                '}';
    }
}

/*
 * Holds the result of a personal data-allowance query as strings and turns it into an MBean for
 * the response. Callers fill the fields through the setters, then call encode. encode starts from
 * the inherited common output and adds one root entry per field, under the path that the inherited
 * getPathByProperName gives for that field's name. The same fields carry fastjson names through
 * @JSONField, so JSON serialization uses keys such as GPRS_TOTAL. Data amounts are in MB and VPMN
 * amounts in minutes, as the @ParamDesc memos state, and the class does no arithmetic between
 * them.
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
 * <p/>
 * Function: 个人优惠GPRS查询出参 DTO
 */
public class SFreeGprsQueryOutDTO extends CommonOutDTO {

      /**
     * 应优惠总量
     */
    @JSONField(name = "GPRS_TOTAL")
    @ParamDesc(path = "GPRS_TOTAL", cons = ConsType.CT001, len = "12", desc = "应优惠总量", type = "String", memo = "单位：MB")
    private String gprsTotal;

    /**
     * 已优惠量
     */
    @JSONField(name = "GPRS_USED")
    @ParamDesc(path = "GPRS_USED", cons = ConsType.CT001, len = "12", desc = "已优惠量", type = "String", memo = "单位：MB")
    private String gprsUsed;

    /**
     * 剩余优惠量
     */
    @JSONField(name = "GPRS_REMAIN")
    @ParamDesc(path = "GPRS_REMAIN", cons = ConsType.CT001, len = "12", desc = "剩余优惠量", type = "String", memo = "单位：MB")
    private String gprsRemain;

    /**
     * 套餐外总量
     */
    @JSONField(name = "OUT_GPRS_TOTAL")
    @ParamDesc(path = "OUT_GPRS_TOTAL", cons = ConsType.CT001, len = "12", desc = "套餐外总量", type = "String", memo = "单位：MB")
    private String outGprsTotal;

    /**
     * 3G总流量
     */
    @JSONField(name = "GPRS_3G_TOTAL")
    @ParamDesc(path = "GPRS_3G_TOTAL", cons = ConsType.CT001, len = "12", desc = "3G总流量", type = "String", memo = "单位：MB")
    private String gprs3GTotal;

    /**
     * 集团共享流量总量
     */
    @JSONField(name = "GRP_SHARED_GPRS_TOTAL")
    @ParamDesc(path = "GRP_SHARED_GPRS_TOTAL", cons = ConsType.CT001, len = "12", desc = "集团共享流量总量", type = "String", memo = "单位：MB")
    private String grpSharedGprsTotal;

    /**
     * 集团共享流量已使用量
     */
    @JSONField(name = "GRP_SHARED_GPRS_USED")
    @ParamDesc(path = "GRP_SHARED_GPRS_USED", cons = ConsType.CT001, len = "12", desc = "集团共享流量已使用量", type = "String", memo = "单位：MB")
    private String grpSharedGprsUsed;

    /**
     * 集团共享流量个人已使用量
     */
    @JSONField(name = "GRP_SHARED_UNITY_USED")
    @ParamDesc(path = "GRP_SHARED_UNITY_USED", cons = ConsType.CT001, len = "12", desc = "集团共享流量个人已使用量", type = "String", memo = "单位：MB")
    private String grpSharedUnityUsed;

    /**
     * 流量类型标识
     */
    @JSONField(name = "GPRS_TYPE_FLAG")
    @ParamDesc(path = "GPRS_TYPE_FLAG", cons = ConsType.CT001, len = "1", desc = "流量类型标识", type = "String", memo = "1：集团流量；0：default")
    private String gprsTypeFlag;

    /**
     * 是否含有统付流量标识
     */
    @JSONField(name = "FLOW_FLAG")
    @ParamDesc(path = "FLOW_FLAG", cons = ConsType.CT001, len = "1", desc = "是否含有统付流量标识", type = "String", memo = "1：含有统付流量；0：不含统付流量")
    private String flowFlag;
    /**
     * VPMN总量
     */
    @JSONField(name = "VPMN_TOTAL")
    @ParamDesc(path = "VPMN_TOTAL", cons = ConsType.CT001, len = "12", desc = "VPMN总量", type = "String", memo = "单位：分钟")
    private String vpmnTotal;

    /**
     * VPMN已使用量
     */
    @JSONField(name = "VPMN_USED")
    @ParamDesc(path = "VPMN_USED", cons = ConsType.CT001, len = "12", desc = "VPMN已使用量", type = "String", memo = "单位：分钟")
    private String vpmnUsed;

    /**
     * VPMN剩余量
     */
    @JSONField(name = "VPMN_REMAIN")
    @ParamDesc(path = "VPMN_REMAIN", cons = ConsType.CT001, len = "12", desc = "VPMN剩余量", type = "String", memo = "单位：分钟")
    private String vpmnRemain;

    /**
     * 副卡共享标识
     */
    @JSONField(name = "MEMBER_FLAG")
    @ParamDesc(path = "MEMBER_FLAG", cons = ConsType.CT001, len = "12", desc = "副卡共享标识", type = "String", memo = "0：代表副卡;1：代表主卡")
    private String memberFlag;

    /**
     * 副卡4G共享使用量
     */
    @JSONField(name = "MEMBER_SHARED_USED")
    @ParamDesc(path = "MEMBER_SHARED_USED", cons = ConsType.CT001, len = "12", desc = "副卡4G共享使用量", type = "String", memo = "单位：MB")
    private String memberSharedUsed;

    /**
     * 副卡剩余共享
     */
    @JSONField(name = "MEMBER_SHARED_REMAIN")
    @ParamDesc(path = "MEMBER_SHARED_REMAIN", cons = ConsType.CT001, len = "12", desc = "副卡剩余共享", type = "String", memo = "单位：MB")
    private String memberSharedRemain;

    /**
     * 流量单位名称
     */
    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", cons = ConsType.CT001, type = "String", len = "5", desc = "流量单位名称", memo = "MB")
    private String unitName;

    /**
     * 个人优惠信息明细
     */
    @JSONField(name = "FREE_INFO")
    @ParamDesc(path = "FREE_INFO", cons = ConsType.QUES, len = "", type = "complex", desc = "个人优惠信息明细", memo = "列表；套餐内及套餐外流量；不含集团共享流量；子节点流量单位：MB")
    private List<FreeDetailEntity> freeList;

    /**
     * Reads the fields at the moment it is called, so every setter a caller needs must run before
     * encode; a value set afterwards is not in the returned MBean.
     */
    @Override
    public MBean encode() {
        // Starting from the parent's result keeps the common output entries, and the eighteen
        // setRoot calls below add to that same MBean rather than to a new one.
        MBean result = super.encode();
        // Each property name is a string literal that must match the Java field name exactly,
        // because the path is looked up by that name; the compiler does not check these strings
        // when a field is renamed.
        result.setRoot(getPathByProperName("gprsTotal"), gprsTotal);
        result.setRoot(getPathByProperName("gprsUsed"), gprsUsed);
        result.setRoot(getPathByProperName("gprsRemain"), gprsRemain);
        result.setRoot(getPathByProperName("outGprsTotal"), outGprsTotal);
        result.setRoot(getPathByProperName("gprs3GTotal"), gprs3GTotal);
        result.setRoot(getPathByProperName("grpSharedGprsTotal"), grpSharedGprsTotal);
        result.setRoot(getPathByProperName("grpSharedGprsUsed"), grpSharedGprsUsed);
        // This is the individual's own share of group-shared use, kept apart from the whole
        // group's figure on the line above.
        result.setRoot(getPathByProperName("grpSharedUnityUsed"), grpSharedUnityUsed);
        // A one-character code: 1 marks group data and 0 the default.
        result.setRoot(getPathByProperName("gprsTypeFlag"), gprsTypeFlag);
        // A one-character code: 1 means the user has centrally paid data, 0 means none.
        result.setRoot(getPathByProperName("flowFlag"), flowFlag);
        // The three VPMN entries are minutes, not MB, even though they sit beside the data
        // figures.
        result.setRoot(getPathByProperName("vpmnTotal"), vpmnTotal);
        result.setRoot(getPathByProperName("vpmnUsed"), vpmnUsed);
        result.setRoot(getPathByProperName("vpmnRemain"), vpmnRemain);
        // Per its memo, 0 marks a secondary card and 1 the primary card; the two shared-use
        // entries after it are in MB.
        result.setRoot(getPathByProperName("memberFlag"), memberFlag);
        result.setRoot(getPathByProperName("memberSharedUsed"), memberSharedUsed);
        result.setRoot(getPathByProperName("memberSharedRemain"), memberSharedRemain);
        result.setRoot(getPathByProperName("unitName"), unitName);
        // Unlike the other entries, this is the list of FreeDetailEntity objects itself, not a
        // string. Its memo says it covers in-plan and out-of-plan data, excluding group-shared
        // data, with MB in each child node.
        result.setRoot(getPathByProperName("freeList"), freeList);
        return result;
    }

    public String getGprsTotal() {
        return gprsTotal;
    }

    /**
     * Setters store the value as given, with no numeric check or recalculation. For example,
     * setting total to "100" and used to "30" leaves remain at whatever was set before until
     * setGprsRemain is called with "70".
     */
    public void setGprsTotal(String gprsTotal) {
        this.gprsTotal = gprsTotal;
    }

    public String getGprsUsed() {
        return gprsUsed;
    }

    public void setGprsUsed(String gprsUsed) {
        this.gprsUsed = gprsUsed;
    }

    public String getGprsRemain() {
        return gprsRemain;
    }

    public void setGprsRemain(String gprsRemain) {
        this.gprsRemain = gprsRemain;
    }

    public String getOutGprsTotal() {
        return outGprsTotal;
    }

    public void setOutGprsTotal(String outGprsTotal) {
        this.outGprsTotal = outGprsTotal;
    }

    /**
     * Returns the 3G total, which is separate from the plan total and from the out-of-plan total.
     */
    public String getGprs3GTotal() {
        return gprs3GTotal;
    }

    public void setGprs3GTotal(String gprs3GTotal) {
        this.gprs3GTotal = gprs3GTotal;
    }

    public String getGrpSharedGprsTotal() {
        return grpSharedGprsTotal;
    }

    public void setGrpSharedGprsTotal(String grpSharedGprsTotal) {
        this.grpSharedGprsTotal = grpSharedGprsTotal;
    }

    public String getGrpSharedGprsUsed() {
        return grpSharedGprsUsed;
    }

    public void setGrpSharedGprsUsed(String grpSharedGprsUsed) {
        this.grpSharedGprsUsed = grpSharedGprsUsed;
    }

    public String getGrpSharedUnityUsed() {
        return grpSharedUnityUsed;
    }

    /**
     * Stores the individual's part of group-shared use; the whole group's use is set through
     * setGrpSharedGprsUsed.
     */
    public void setGrpSharedUnityUsed(String grpSharedUnityUsed) {
        this.grpSharedUnityUsed = grpSharedUnityUsed;
    }

    public String getGprsTypeFlag() {
        return gprsTypeFlag;
    }

    public void setGprsTypeFlag(String gprsTypeFlag) {
        this.gprsTypeFlag = gprsTypeFlag;
    }

    public String getFlowFlag() {
        return flowFlag;
    }

    public void setFlowFlag(String flowFlag) {
        this.flowFlag = flowFlag;
    }

    public String getVpmnTotal() {
        return vpmnTotal;
    }

    /**
     * Takes minutes, not MB, so callers must not pass a data figure here.
     */
    public void setVpmnTotal(String vpmnTotal) {
        this.vpmnTotal = vpmnTotal;
    }

    public String getVpmnUsed() {
        return vpmnUsed;
    }

    public void setVpmnUsed(String vpmnUsed) {
        this.vpmnUsed = vpmnUsed;
    }

    public String getVpmnRemain() {
        return vpmnRemain;
    }

    public void setVpmnRemain(String vpmnRemain) {
        this.vpmnRemain = vpmnRemain;
    }

    public String getMemberFlag() {
        return memberFlag;
    }

    /**
     * Expects "0" for a secondary card or "1" for the primary card.
     */
    public void setMemberFlag(String memberFlag) {
        this.memberFlag = memberFlag;
    }

    public String getMemberSharedUsed() {
        return memberSharedUsed;
    }

    public void setMemberSharedUsed(String memberSharedUsed) {
        this.memberSharedUsed = memberSharedUsed;
    }

    public String getMemberSharedRemain() {
        return memberSharedRemain;
    }

    public void setMemberSharedRemain(String memberSharedRemain) {
        this.memberSharedRemain = memberSharedRemain;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * Only a label, such as "MB", of up to five characters per its annotation; it does not convert
     * or scale the other values.
     */
    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in a later
     * encode.
     */
    public List<FreeDetailEntity> getFreeList() {
        return freeList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list also
     * reach encode.
     */
    public void setFreeList(List<FreeDetailEntity> freeList) {
        this.freeList = freeList;
    }
}

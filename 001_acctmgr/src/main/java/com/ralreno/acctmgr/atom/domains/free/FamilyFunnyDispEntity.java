/*
 * Holds one row of a family-network voice discount summary that fastjson reads and writes under
 * the upper-case keys named in each @JSONField. Each @ParamDesc records the field's description,
 * length and allowed values for the jcfx parameter tooling. The class has no logic of its own:
 * callers fill it through setters, and the getters and toString expose the values. Codes such as
 * level, master flag and group type stay as strings, so they pass through unchanged.
 */
package com.ralreno.acctmgr.atom.domains.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class FamilyFunnyDispEntity {

    @JSONField(name = "LEVEL")
    @ParamDesc(path = "LEVEL", desc = "高中低档标识", cons = ConsType.CT001, len = "2", memo = "取值：0：低；1：中；2：高")
    private String level;

    @JSONField(name = "PROD_PRC_NAME")
    @ParamDesc(path = "PROD_PRC_NAME", desc = "套餐名称", cons = ConsType.CT001, len = "250", memo = "")
    private String prodPrcName;

    /**
     * Whole minutes, held as a primitive long, so a missing USED value reads as 0 rather than
     * null. The same holds for every long field here.
     */
    @JSONField(name = "USED")
    @ParamDesc(path = "USED", desc = "已使用量", cons = ConsType.CT001, type = "long", len = "14", memo = "单位：分钟")
    private long used;

    /**
     * Amount in fen, so 150 here means 1.50 yuan.
     */
    @JSONField(name = "FREE_FEE")
    @ParamDesc(path = "FREE_FEE", desc = "语音优惠费用", cons = ConsType.CT001, len = "14", memo = "单位：分")
    private long freeFee;

    /**
     * Kept as text, so the format of the rate comes from whoever sets it and is not checked here.
     */
    @JSONField(name = "PK_RATE")
    @ParamDesc(path = "PK_RATE", desc = "击败率", cons = ConsType.CT001, len = "14", memo = "")
    private String pkRate;

    @JSONField(name = "MASTER_FLAG")
    @ParamDesc(path = "MASTER_FLAG", desc = "组网人标识", cons = ConsType.CT001, len = "2", memo = "0:表示家长；1：表示成员")
    private String masterFlag;

    @JSONField(name = "GROUP_TYPE")
    @ParamDesc(path ="GROUP_TYPE", desc = "亲情网类型", cons = ConsType.CT001, len = "2", memo = "0：亲情网；2：亲情网A；3：亲情网B；4：亲情网C；")
    private String groupType;

    /**
     * Filled only for past-month queries, as its memo says. For the current month the field stays
     * at its default 0, which callers cannot tell apart from a real zero.
     */
    @JSONField(name = "SUM_FREE_FEE")
    @ParamDesc(path ="SUM_FREE_FEE", desc = "总优惠费用", cons = ConsType.CT001, len = "14", memo = "只有查询往月时才有值")
    private long sumFreeFee;

    /**
     * Like sumFreeFee, but also limited to queries made by the parent (MASTER_FLAG 0), so on a
     * member's row it stays 0 as well.
     */
    @JSONField(name ="SUM_USED")
    @ParamDesc(path ="SUM_USED", desc= "家庭成员总优惠使用量", cons = ConsType.CT001, len = "14", memo = "家长查询时且只有查询往月时才有值")
    private long sumUsed;



    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getProdPrcName() {
        return prodPrcName;
    }

    public void setProdPrcName(String prodPrcName) {
        this.prodPrcName = prodPrcName;
    }

    public long getUsed() {
        return used;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public long getFreeFee() {
        return freeFee;
    }

    public void setFreeFee(long freeFee) {
        this.freeFee = freeFee;
    }

    public long getSumFreeFee() {
        return sumFreeFee;
    }

    public long getSumUsed() {
        return sumUsed;
    }

    public void setSumFreeFee(long sumFreeFee) {
        this.sumFreeFee = sumFreeFee;
    }

    public void setSumUsed(long sumUsed) {
        this.sumUsed = sumUsed;
    }

    public String getPkRate() {
        return pkRate;
    }

    public void setPkRate(String pkRate) {
        this.pkRate = pkRate;
    }

    public String getMasterFlag() {
        return masterFlag;
    }

    public void setMasterFlag(String masterFlag) {
        this.masterFlag = masterFlag;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Builds a one-line text form for logs by plain concatenation; null string fields print as the
     * word null.
     */
    @Override
    public String toString() {
        return "FamilyFunnyDispEntity{" +
                "level='" + level + '\'' +
                ", prodPrcName='" + prodPrcName + '\'' +
                ", used='" + used + '\'' +
                ", pkRate='" + pkRate + '\'' +
                ", masterFlag='" + masterFlag + '\'' +
                ", groupType='" + groupType + '\'' +
                ", sumFreeFee=" + sumFreeFee +
                ", sumUsed=" + sumUsed +
                '}';
    }
}

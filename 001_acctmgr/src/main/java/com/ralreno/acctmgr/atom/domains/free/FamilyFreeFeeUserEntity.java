/*
 * Carries one user's stored family-network record for a past month: the level, beat rate, voice
 * use, the customer group's name and type, the free fee granted and a display flag. Fastjson maps
 * each field to the upper-case key in its JSONField name. Getters return what the setters stored,
 * with no conversion.
 */
package com.ralreno.acctmgr.atom.domains.free;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One stored family-network record of a past month for one user: level, beat rate, minutes used and
 * the free fee.
 */
public class FamilyFreeFeeUserEntity implements Serializable {

    /**
     * A fixed serialVersionUID means Java serialization does not derive one from the class layout.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "LEVEL")
    @ParamDesc(path = "LEVEL", cons = ConsType.QUES, type = "String", len = "20", desc = "亲情等级", memo = "略")
    private String level;

    /**
     * The beat rate is text, so any percent sign or decimals pass through as given.
     */
    @JSONField(name = "PK_RATE")
    @ParamDesc(path = "PK_RATE", cons = ConsType.QUES, type = "String", len = "20", desc = "击败率", memo = "略")
    private String pkRate;

    /**
     * Voice use is a primitive long and reads 0 when unset, so zero use and missing data look
     * alike.
     */
    @JSONField(name = "VOICE_USED")
    @ParamDesc(path = "VOICE_USED", cons = ConsType.QUES, type = "long", len = "14", desc = "语音使用量", memo = "略")
    private long voiceUsed;

    @JSONField(name = "GROUP_NAME")
    @ParamDesc(path = "GROUP_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "客户群名称", memo = "略")
    private String groupName;

    @JSONField(name = "FREE_FEE")
    @ParamDesc(path = "FREE_FEE", cons = ConsType.QUES, type = "long", len = "14", desc = "赠送费用", memo = "略")
    private long freeFee;

    @JSONField(name = "GROUP_TYPE")
    @ParamDesc(path = "GROUP_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "客户群类型", memo = "略")
    private String groupType;

    /**
     * The ParamDesc text gives N for the user's own style and O for the subordinate style, but the
     * field itself accepts any string.
     */
    @JSONField(name = "CTRL_FLAG")
    @ParamDesc(path = "CTRL_FLAG", cons = ConsType.QUES, type = "String", len = "20", desc = "展示样式:N-自己样式,O-下属样式", memo = "略")
    private String ctrlFlag;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPkRate() {
        return pkRate;
    }

    public void setPkRate(String pkRate) {
        this.pkRate = pkRate;
    }

    public long getVoiceUsed() {
        return voiceUsed;
    }

    public void setVoiceUsed(long voiceUsed) {
        this.voiceUsed = voiceUsed;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getFreeFee() {
        return freeFee;
    }

    public void setFreeFee(long freeFee) {
        this.freeFee = freeFee;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getCtrlFlag() {
        return ctrlFlag;
    }

    public void setCtrlFlag(String ctrlFlag) {
        this.ctrlFlag = ctrlFlag;
    }
}

package com.ralreno.acctmgr.atom.dto.cct;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.cct.CreditDetailEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * Builds the response for a credit detail query: a class code and name, a validity window, four
 * scores and a list of detail entities. encode first takes the bean from the common output base
 * class, then writes each field at the root under its uppercase path and logs the result. Callers
 * fill the fields through the setters before encode is called; the class itself computes nothing.
 */
public class SCreditQryDetailOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 1L;

    /**
     * Each field has the same uppercase key in JSONField, used by fastjson, and in ParamDesc, used
     * for the bean path, so JSON output and the encoded bean use matching names. Renaming one key
     * without the other makes the two diverge.
     */
    @JSONField(name = "CREDIT_CLASS")
    @ParamDesc(path = "CREDIT_CLASS", cons = ConsType.QUES, type = "String", len = "1", desc = "客户星级", memo = "略")
    protected String creditClass;

    @JSONField(name = "CREDIT_NAME")
    @ParamDesc(path = "CREDIT_NAME", cons = ConsType.QUES, type = "String", len = "100", desc = "客户星级名称", memo = "略")
    protected String creditName;

    /**
     * Times are held as plain strings of up to 14 characters; nothing here parses or checks them,
     * so they are written out exactly as set.
     */
    @JSONField(name = "START_TIME")
    @ParamDesc(path = "START_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "评级生效时间", memo = "略")
    protected String startTime;

    @JSONField(name = "END_TIME")
    @ParamDesc(path = "END_TIME", cons = ConsType.QUES, type = "String", len = "14", desc = "评级到期时间", memo = "略")
    protected String endTime;

    /**
     * The four scores are primitive longs, so a score that is never set encodes as 0 rather than
     * being absent. Nothing here derives allScore from the base, add and less scores, so it must
     * be set on its own.
     */
    @JSONField(name = "BASE_SCORE")
    @ParamDesc(path = "BASE_SCORE", cons = ConsType.QUES, type = "long", len = "10", desc = "基础得分", memo = "略")
    protected long baseScore;

    @JSONField(name = "ADD_SCORE")
    @ParamDesc(path = "ADD_SCORE", cons = ConsType.QUES, type = "long", len = "10", desc = "加分值", memo = "略")
    protected long addScore;

    @JSONField(name = "LESS_SCORE")
    @ParamDesc(path = "LESS_SCORE", cons = ConsType.QUES, type = "long", len = "10", desc = "减分值", memo = "略")
    protected long lessScore;

    @JSONField(name = "ALL_SCORE")
    @ParamDesc(path = "ALL_SCORE", cons = ConsType.QUES, type = "long", len = "10", desc = "总分", memo = "略")
    protected long allScore;

    /**
     * Unlike the list in the group query output, this list has no initial value, so it stays null
     * until setDetailList is called, and encode passes that null on.
     */
    @JSONField(name = "DETAIL_LIST")
    @ParamDesc(path = "DETAIL_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "信誉度明细列表", memo = "略")
    protected List<CreditDetailEntity> detailList;

    @Override
    public MBean encode() {
        MBean mb = super.encode();
        mb.setRoot(getPathByProperName("creditClass"), creditClass);
        mb.setRoot(getPathByProperName("creditName"), creditName);
        mb.setRoot(getPathByProperName("startTime"), startTime);
        mb.setRoot(getPathByProperName("endTime"), endTime);
        mb.setRoot(getPathByProperName("baseScore"), baseScore);
        mb.setRoot(getPathByProperName("addScore"), addScore);
        mb.setRoot(getPathByProperName("lessScore"), lessScore);
        mb.setRoot(getPathByProperName("allScore"), allScore);
        mb.setRoot(getPathByProperName("detailList"), detailList);
        // The whole encoded bean, including every detail entry, goes to the inherited log at info
        // level on each call, so a long detail list produces a long log line.
        log.info(mb.toString());
        return mb;
    }

    public String getCreditClass() {
        return creditClass;
    }

    public void setCreditClass(String creditClass) {
        this.creditClass = creditClass;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(long baseScore) {
        this.baseScore = baseScore;
    }

    public long getAddScore() {
        return addScore;
    }

    public void setAddScore(long addScore) {
        this.addScore = addScore;
    }

    public long getLessScore() {
        return lessScore;
    }

    public void setLessScore(long lessScore) {
        this.lessScore = lessScore;
    }

    public long getAllScore() {
        return allScore;
    }

    public void setAllScore(long allScore) {
        this.allScore = allScore;
    }

    public List<CreditDetailEntity> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CreditDetailEntity> detailList) {
        this.detailList = detailList;
    }

    public String getCreditName() {
        return creditName;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }
}

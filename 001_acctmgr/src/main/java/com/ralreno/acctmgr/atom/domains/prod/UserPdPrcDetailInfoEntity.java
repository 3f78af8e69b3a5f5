/*
 * Holds one discount price line as twelve String fields, each with a getter and setter that store
 * and return the value unchanged. Even the day and month fees are Strings, so any arithmetic on
 * them needs parsing by the caller, and no format is enforced here. Instances sit in the
 * detailList of UserPdPrcInfoEntity, one per discount price under a package.
 */
package com.ralreno.acctmgr.atom.domains.prod;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;

/**
 * One discount price under a user's package, with its day/month fee and statistics flags.
 */
public class UserPdPrcDetailInfoEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Bound to the JSON key PROD_PRCID, whereas UserPdPrcEntity binds its price code to
     * PROD_PRC_ID. The same code therefore arrives under different keys in the two types, and one
     * JSON object will not fill both.
     */
    @JSONField(name = "PROD_PRCID")
    @ParamDesc(path = "PROD_PRCID", cons = ConsType.QUES, type = "String", len = "20", desc = "资费代码", memo = "略")
    private String prodPrcid;

    @JSONField(name = "PRC_NAME")
    @ParamDesc(path = "PRC_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "资费名称", memo = "略")
    private String prcName;

    /**
     * beginTime and endTime are unparsed Strings; no check orders them or tests whether a given
     * time falls between them.
     */
    @JSONField(name = "BEGIN_TIME")
    @ParamDesc(path = "BEGIN_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String beginTime;

    @JSONField(name = "END_TIME")
    @ParamDesc(path = "END_TIME", cons = ConsType.QUES, type = "String", len = "20", desc = "失效时间", memo = "略")
    private String endTime;

    /**
     * detailCode, detailType and detailTypeName are set separately, so the type name is not looked
     * up from the type here.
     */
    @JSONField(name = "DETAIL_CODE")
    @ParamDesc(path = "DETAIL_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠代码", memo = "略")
    private String detailCode;

    @JSONField(name = "DETAIL_TYPE")
    @ParamDesc(path = "DETAIL_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠类型", memo = "略")
    private String detailType;

    @JSONField(name = "DETAIL_TYPE_NAME")
    @ParamDesc(path = "DETAIL_TYPE_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "优惠类型名称", memo = "略")
    private String detailTypeName;

    /**
     * Its ParamDesc labels it as the statistics method; any String is accepted.
     */
    @JSONField(name = "DETAIL_STATIC_TYPE")
    @ParamDesc(path = "DETAIL_STATIC_TYPE", cons = ConsType.QUES, type = "String", len = "20", desc = "统计方式", memo = "略")
    private String detailStaticType;

    /**
     * dayFee and monFee are Strings, and adding them as text concatenates. A caller adding fees of
     * 100 and 250 must parse first to get 350 rather than 100250.
     */
    @JSONField(name = "DAY_FEE")
    @ParamDesc(path = "DAY_FEE", cons = ConsType.QUES, type = "String", len = "20", desc = "日费用", memo = "略")
    private String dayFee;

    @JSONField(name = "MON_FEE")
    @ParamDesc(path = "MON_FEE", cons = ConsType.QUES, type = "String", len = "20", desc = "月费用", memo = "略")
    private String monFee;

    /**
     * flagCode and flagName travel together like detailType and detailTypeName, with no link kept
     * between them.
     */
    @JSONField(name = "FLAG_CODE")
    @ParamDesc(path = "FLAG_CODE", cons = ConsType.QUES, type = "String", len = "20", desc = "标志代码", memo = "略")
    private String flagCode;

    @JSONField(name = "FLAG_NAME")
    @ParamDesc(path = "FLAG_NAME", cons = ConsType.QUES, type = "String", len = "20", desc = "标志名称", memo = "略")
    private String flagName;

    public String getProdPrcid() {
        return prodPrcid;
    }

    public void setProdPrcid(String prodPrcid) {
        this.prodPrcid = prodPrcid;
    }

    public String getPrcName() {
        return prcName;
    }

    public void setPrcName(String prcName) {
        this.prcName = prcName;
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

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDetailTypeName() {
        return detailTypeName;
    }

    public void setDetailTypeName(String detailTypeName) {
        this.detailTypeName = detailTypeName;
    }

    public String getDetailStaticType() {
        return detailStaticType;
    }

    public void setDetailStaticType(String detailStaticType) {
        this.detailStaticType = detailStaticType;
    }

    public String getDayFee() {
        return dayFee;
    }

    public void setDayFee(String dayFee) {
        this.dayFee = dayFee;
    }

    public String getMonFee() {
        return monFee;
    }

    public void setMonFee(String monFee) {
        this.monFee = monFee;
    }

    public String getFlagCode() {
        return flagCode;
    }

    public void setFlagCode(String flagCode) {
        this.flagCode = flagCode;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }
}

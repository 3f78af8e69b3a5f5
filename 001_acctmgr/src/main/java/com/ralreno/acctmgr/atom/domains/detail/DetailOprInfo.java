/*
 * Records one detail-query operation: the number queried, the detail type, the date range and
 * billing month, the operator, a query count, the channel, a flag, a remark and the time of the
 * operation. Unlike the other detail classes it carries no fastjson or @ParamDesc annotations, so
 * any serializer sees the plain field names; it implements Serializable for Java serialization.
 */
package com.ralreno.acctmgr.atom.domains.detail;

import java.io.Serializable;
import java.util.Date;

public class DetailOprInfo implements Serializable {
    private String phoneNO;         //手机号码
    private String detailType;      //详单类型
    /**
     * The dates and the billing month are plain ints with no validation or range check here, so an
     * unset value reads as 0 and cannot be told apart from an explicit zero.
     */
    private int beginDate;          //起始时间
    private int endDate;            //结束时间
    private int yearMonth;          //帐期
    private int queryType;          //查询类型
    private String loginNO;         //员工
    private int oprCount;           //查询条数
    private String channelType;     //渠道类型
    /**
     * The class never derives totalDate or oprCount from other fields; both hold only what callers
     * set and default to 0.
     */
    private int totalDate;          //合计项
    private String queryFlag;       //查询标识
    private Date opTime;            //操作时间
    private String remark;          //备注

    public String getPhoneNO() {
        return phoneNO;
    }

    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public int getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(int beginDate) {
        this.beginDate = beginDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public int getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(int yearMonth) {
        this.yearMonth = yearMonth;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public String getLoginNO() {
        return loginNO;
    }

    public void setLoginNO(String loginNO) {
        this.loginNO = loginNO;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public int getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(int totalDate) {
        this.totalDate = totalDate;
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }

    public Date getOpTime() {
        return opTime;
    }

    /**
     * Stores the caller's Date reference without copying, so later changes to that Date object
     * also change this record's opTime; getOpTime likewise hands out the same object.
     */
    public void setOpTime(Date opTime) {
        this.opTime = opTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOprCount() {
        return oprCount;
    }

    public void setOprCount(int oprCount) {
        this.oprCount = oprCount;
    }

    /**
     * Lists all thirteen fields; String fields are shown in single quotes, a null String prints as
     * null, and opTime uses Date.toString.
     */
    @Override
    public String toString() {
        return "DetailOprInfo{" +
                "phoneNO='" + phoneNO + '\'' +
                ", detailType='" + detailType + '\'' +
                ", beginDate=" + beginDate +
                ", endDate=" + endDate +
                ", yearMonth=" + yearMonth +
                ", queryType=" + queryType +
                ", loginNO='" + loginNO + '\'' +
                ", oprCount=" + oprCount +
                ", channelType='" + channelType + '\'' +
                ", totalDate=" + totalDate +
                ", queryFlag='" + queryFlag + '\'' +
                ", opTime=" + opTime +
                ", remark='" + remark + '\'' +
                '}';
    }
}

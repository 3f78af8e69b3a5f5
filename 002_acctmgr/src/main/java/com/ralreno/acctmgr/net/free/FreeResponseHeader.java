/*
 * Carries the header fields of a free-resource (monthly package or traffic) query reply. Values go
 * in only through the setters and come back out only as the text of toString, because the class
 * has no getters.
 */
package com.ralreno.acctmgr.net.free;

/**
 * 免费资源(包月/流量)响应头
 */
public class FreeResponseHeader {

    // 版本号
    private String version;

    // 手机号码
    private String msisdn;

    // 月份
    private String month;

    // 状态 1:查询成功
    private String status;

    // 记录数
    private int recordNum;

    // 记录类型
    private String recordType;

    // 保留字段
    private String reserv;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setReserv(String reserv) {
        this.reserv = reserv;
    }

    @Override
    public String toString() {
        // Unset string fields print as null. recordNum is a primitive int, so it prints 0 when
        // never set, and a missing count looks like zero records.
        return "FreeResponseHeader{" +
                "version='" + version + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", month='" + month + '\'' +
                ", status='" + status + '\'' +
                ", recordNum=" + recordNum +
                ", recordType='" + recordType + '\'' +
                ", reserv='" + reserv + '\'' +
                '}';
    }
}

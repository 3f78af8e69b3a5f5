/*
 * Holds the six header values as strings set one by one; with no getters, toString is the only
 * read path.
 */
package com.ralreno.acctmgr.net.car;

/**
 * 配套专享响应头(55字节): 版本 16, 号码 15, 月份 6, 状态 1, 记录数 2, 保留 15
 */
public class CarPersonHeader {

    // 协议版本
    private String version;

    // 手机号码
    private String msisdn;

    // 查询月份
    private String month;

    // 状态 1:查询成功
    private String status;

    // 记录数
    private String recordNumber;

    // 保留字
    private String reserve;

    /**
     * Setters keep their argument unchanged and may be called in any order.
     */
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

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order, each quoted; unset ones show as 'null'.
        return "CarPersonHeader{" +
                "version='" + version + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", month='" + month + '\'' +
                ", status='" + status + '\'' +
                ", recordNumber='" + recordNumber + '\'' +
                ", reserve='" + reserve + '\'' +
                '}';
    }
}

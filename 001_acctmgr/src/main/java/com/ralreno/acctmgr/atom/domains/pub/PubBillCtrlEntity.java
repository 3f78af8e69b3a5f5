/*
 * Holds four String control flags for billing, query, stop and write-off, mapped to upper-case
 * JSON keys by fastjson. It has no ParamDesc metadata and no value checks, and it does not
 * override toString.
 */
package com.ralreno.acctmgr.atom.domains.pub;

import com.alibaba.fastjson.annotation.JSONField;

public class PubBillCtrlEntity {
    /**
     * A missing key leaves the flag null, and the class accepts any string; the meaning of each
     * value is decided wherever these flags are read.
     */
    @JSONField(name = "BILL_FLAG")
    private String billFlag;

    @JSONField(name = "QRY_FLAG")
    private String qryFlag;

    @JSONField(name = "STOP_FLAG")
    private String stopFlag;

    @JSONField(name = "WRTOFF_FLAG")
    private String wrtoffFlag;

    public String getBillFlag() {
        return billFlag;
    }

    public void setBillFlag(String billFlag) {
        this.billFlag = billFlag;
    }

    public String getQryFlag() {
        return qryFlag;
    }

    public void setQryFlag(String qryFlag) {
        this.qryFlag = qryFlag;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }

    public String getWrtoffFlag() {
        return wrtoffFlag;
    }

    public void setWrtoffFlag(String wrtoffFlag) {
        this.wrtoffFlag = wrtoffFlag;
    }

}

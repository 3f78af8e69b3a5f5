/*
 * Pairs a write-off flag with a month, both bound to JSON keys through fastjson.
 */
package com.ralreno.acctmgr.atom.domains.pub;

import com.alibaba.fastjson.annotation.JSONField;

public class PubWrtoffCtrlEntity {
    @JSONField(name = "WRTOFF_FLAG")
    private String wrtoffFlag;

    /**
     * The month is a boxed Integer, so an absent key yields null rather than 0; check for null
     * before unboxing it.
     */
    @JSONField(name = "WRTOFF_MONTH")
    private Integer wrtoffMonth;

    public String getWrtoffFlag() {
        return wrtoffFlag;
    }

    public void setWrtoffFlag(String wrtoffFlag) {
        this.wrtoffFlag = wrtoffFlag;
    }

    public Integer getWrtoffMonth() {
        return wrtoffMonth;
    }

    public void setWrtoffMonth(Integer wrtoffMonth) {
        this.wrtoffMonth = wrtoffMonth;
    }

}

/*
 * Builds the fixed-width text of a GPRS transfer request from the constructor's six values plus
 * the fixed version string. getRequestString joins the fields with no separator, so each field's
 * width decides where the next one starts.
 */
package com.ralreno.acctmgr.net.gprstrans;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;
import com.ralreno.acctmgr.net.RequestEntry;

/**
 * @Description GPRS转赠请求, 定长48字节:<br>
 *              版本 16, 手机号码 12, 月份 6(yyyyMM), 业务代码 1, 转赠流量 6(左补0), 扩展字段 6, 转赠流量类型 1
 */
public class GprsTransRequestData implements RequestData {

    //版本号
    private String version = "iBoss1.8";
    //用户手机号码
    private String msisdn;
    //月份
    private String month;
    //业务代码
    private String busiCode;
    //转赠流量
    private String volume;
    //扩展字段
    private String exCode;
    //转赠流量类型
    private String favType;

    public GprsTransRequestData(String msisdn, String month, String busiCode, String volume, String exCode, String favType) {
        this.msisdn = msisdn;
        this.month = month;
        this.busiCode = busiCode;
        this.volume = volume;
        this.exCode = exCode;
        this.favType = favType;
    }

    @Override
    public String getRequestString() {
        StringBuffer buf = new StringBuffer();
        buf.append(new RequestEntry(version, 16, " ", false));
        buf.append(new RequestEntry(msisdn, 12, " ", false));
        // month, busiCode and favType go in as given, with no padding, so they must already be 6,
        // 1 and 1 characters long. 16+12+6+1+6+6+1 makes the 48 bytes, and any other length shifts
        // every later field.
        buf.append(month);
        buf.append(busiCode);
        buf.append(new RequestEntry(volume, 6));
        buf.append(new RequestEntry(exCode, 6, " ", false));
        buf.append(favType);
        return buf.toString();
    }

    @Override
    public void parse() throws ParseDataException {

    }
}

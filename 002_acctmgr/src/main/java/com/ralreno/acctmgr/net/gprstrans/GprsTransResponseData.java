/*
 * Keeps the raw reply of a GPRS transfer, and parse cuts the month, status and return code out of
 * it by fixed positions. The getters return null until parse has run.
 */
package com.ralreno.acctmgr.net.gprstrans;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;

/**
 * @Description GPRS转赠返回, 定长48字节:<br>
 *              版本 16, 手机号码 12, 月份 6, 状态 1(1:成功), 返回码 6, 保留 7
 */
public class GprsTransResponseData implements ResponseData {

    /** 返回字符串 */
    private String resp;

    private String month;

    private String status;

    private String retCode;

    public GprsTransResponseData(String resp) {
        this.resp = resp;
    }

    @Override
    public void parse() throws ParseDataException {
        if (null == resp || "".equals(resp)) {
            throw new ParseDataException("Response String : [" + resp + "]");
        }
        // The positions come after the 16-char version and 12-char number (16+12=28): month is
        // 28–33, status 34 and return code 35–40. A reply shorter than 41 characters throws
        // StringIndexOutOfBoundsException, not ParseDataException.
        month = resp.substring(28, 34);
        status = resp.substring(34, 35);
        retCode = resp.substring(35, 41);
    }

    @Override
    public String getResponseString() {
        return resp;
    }

    public String getMonth() {
        return month;
    }

    public String getStatus() {
        return status;
    }

    public String getRetCode() {
        return retCode;
    }
}

/*
 * Builds and parses a detail query request made of a 66-character header and a slash-separated
 * body. getRequestString() joins getHeader() and getBody(). The header embeds the body length, so
 * both are derived from the same fields on each call. The single-string constructor works the
 * other way: it reads the encoding from the header's last eight characters and the fields from the
 * body, leaving timeout at zero.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NDetailRequestData implements RequestData {

    private static Logger logger = LoggerFactory.getLogger(NDetailRequestData.class);
    /** 接口标志 */
    private static final String MSG_FLAG = "`DC`";
    /** 接口版本 */
    private static final String VER01 = "01";
    
    private static final String MSG_REQUEST = "3";
    /** 应用ID */
    private static final String APP_ID = "500001";
    
    private static final int MSG_BEGIN = 0X0001;
    private static final int MSG_END = 0X0100;
    private static final int MSG_CONTINUE = 0X0010;

    /** 企业ID */
    private static final String CLIENT_ID = "00000000";
    /** 用户编号 */
    private static final String USER_ID  = "00000000";
    /** 分隔符 */
    private static final String PATH_SEP = "/";
    /** 返回值标志 */
    private static final int RESP_FLAG = 0x000F;
    
    private String phoneNo;
    
    private String beginTime;
    
    private String endTime;
    
    private int timeout;
    
    private String detailCode;
    
    /**
     * Used when the caller passes null or an empty encoding; it is sent zero-padded to eight
     * characters at the end of the header.
     */
    private String encoding = "GBK";
    
    private List<String> condition = new ArrayList<String>();
    
    private int _transNum = 0;
    
    private int _transId = 0b01;
    
    public NDetailRequestData(String phoneNo, String beginTime, String endTime, String detailCode, String encoding,  int timeout, String... args) {
        this.phoneNo = phoneNo;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.detailCode = detailCode;
        this.timeout = timeout;
        
        if(encoding != null && !encoding.isEmpty()){
            this.encoding = encoding;
        }
        
        // Each extra argument becomes one condition, joined with '^' in the body. With none, the
        // body has four fields.
        for(String arg : args){
            condition.add(arg);
        }
    }

    /**
     * @param reqString
     */
    public NDetailRequestData(String reqString) {
        // The header is fixed at 66 characters, matching getHeader(); a shorter string throws
        // StringIndexOutOfBoundsException.
        String reqHeader = reqString.substring(0, 66);
        String reqBody = reqString.substring(66);
        // String.split drops trailing empty fields, so a body that yields fewer than four fields
        // throws ArrayIndexOutOfBoundsException below.
        String[] fields = reqBody.split(PATH_SEP);
        
        // The last 8 header characters are the zero-padded encoding, and the leading '0' padding is
        // removed. For example, "00000GBK" becomes "GBK".
        encoding = reqHeader.substring(reqHeader.length() - 8, reqHeader.length()).replaceFirst("^0+", "");
        logger.debug("encoding = "+encoding);
        
        phoneNo = fields[0];
        beginTime = fields[1];
        endTime = fields[2];
        detailCode = fields[3];
        if(fields.length > 4){
            String condString = fields[4];
            // '^' is escaped because split takes a regular expression. Fields after the fifth are
            // ignored.
            String[] condArray = condString.split("\\^");;
            for(String cond : condArray){
                condition.add(cond);
            }
        }
    }
    
    public String getCodeTime() {
        // 秒转换为毫秒
        String codeTime = String.format("%06d", timeout * 1000);
        return codeTime;
    }
    
    @Override
    public String getRequestString() {
        StringBuilder buff = new StringBuilder();
        buff.append(getHeader());
        buff.append(getBody());
        return buff.toString();
    }

    public String getHeader() {
        // Widths: flag 4, version 2, finished 1, request 1, body length 6, app id 6, transaction
        // id 10, transaction number 6, response flag 6, client id 8, user id 8, encoding 8, making
        // 66 characters.
        StringBuilder buf = new StringBuilder();
        buf.append(MSG_FLAG);
        buf.append(VER01);
        buf.append(getFinished());
        buf.append(MSG_REQUEST);
        buf.append(getBodyLength());
        buf.append(APP_ID);
        buf.append(getTransId());
        buf.append(getTransNum());
        buf.append(getResponseFlag());
        buf.append(CLIENT_ID);
        buf.append(USER_ID);
        // %8.8s right-aligns and truncates to eight characters, then spaces become zeros, so "GBK"
        // gives "00000GBK".
        buf.append(String.format("%8.8s", encoding).replace(" ", "0"));
        return buf.toString();
    }
    
    public String getBody(){
        int i = 0;
        StringBuilder buf = new StringBuilder();
        // For example, phone p, times b and e, and code c with conditions x and y give
        // "p/b/e/c/x^y".
        buf.append(phoneNo).append(PATH_SEP).append(beginTime).append(PATH_SEP).append(endTime).append(PATH_SEP).append(detailCode);
        if(condition.size() > 0){
            buf.append(PATH_SEP);
            for(String cond : condition){
                i++;
                buf.append(cond);
                // No '^' after the last condition, so n conditions produce n-1 separators.
                if (i == condition.size()) {
                } else {
                    buf.append("^");
                }
            }
        }
        return buf.toString();
    }
    
    public String getBodyLength(){
        // Counts the characters of a freshly built body, six digits zero-padded, so it stays in
        // step with getBody().
        String length = String.format("%06d", getBody().length());
        return length;
    }
    
    public String getResponseFlag(){
        // RESP_FLAG 15 is written as "000015".
        return String.format("%06d", RESP_FLAG);
    }
    
    public String getTransId(){
        String transId = null;
        int flag = 0;
        if (flag > 0) {
            _transNum = 0;
            _transId ++;
        }
        // Ten digits, zero-padded: id 1 gives "0000000001".
        transId = String.format("%010d", _transId);
        return transId;
    }
    
    public String getTransNum(){
        String transNumber = null;
        int flag = 0;
        if (flag > 0) {
            _transNum ++;
        }
        // Six digits, zero-padded: 0 gives "000000".
        transNumber = String.format("%06d", _transNum);
        return transNumber;
    }
    
    public String getFinished(){
        String finished = null;
        // MSG_END is positive, so this returns "1".
        if (MSG_END == 0) {
            finished = "0";
        } else if (MSG_END > 0) {
            finished = "1";
        }
        return finished;
    }
    
    /**
     * @see com.ralreno.acctmgr.net.RequestData#parse()
     */
    @Override
    public void parse() throws ParseDataException {

    }

    /** phoneNo */
    public String getPhoneNo() {
        return phoneNo;
    }

    /** beginTime */
    public String getBeginTime() {
        return beginTime;
    }

    /** endTime */
    public String getEndTime() {
        return endTime;
    }

    /** timeout */
    public int getTimeout() {
        return timeout;
    }

    /** detailCode */
    public String getDetailCode() {
        return detailCode;
    }

    /** encoding */
    public String getEncoding() {
        return encoding;
    }

    /** condition */
    public List<String> getCondition() {
        // Returns the list field itself, so a caller's changes alter later request strings.
        return condition;
    }

    
}

/*
 * Parses the tilde-separated billing-status reply into a header and a list of record strings.
 * After construction, parse() must run before getRespHeader() or getRespBody(). When the status
 * token is not "0", both stay null.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;
import com.ralreno.acctmgr.net.bill.UnBillResponseHeader;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * @Description 出账状态接收返回信息
 */
public class UnBillResponseData implements ResponseData {

    /** 返回字符串 */
    private String response;

    /** 报文头 */
    private UnBillResponseHeader respHeader;

    /** 报文体 */
    private List<String> respBody;
    
    private final String SPLIT_CODE = "~";

    public UnBillResponseData(String response) {
        this.response = response;
    }

    @Override
    public void parse() throws ParseDataException {

        if (null == response || "".equals(response)) {
            throw new ParseDataException("Response String : [" + response + "]");
        }
        // Keeping empty tokens holds every position fixed when a field is blank. For example,
        // "0020~0~12~~2~a~b" gives conNo 12, an empty idNo stored as 0, and records a and b.
        String[] respArray = StringUtils.splitByWholeSeparatorPreserveAllTokens(response, SPLIT_CODE);
        
        // A non-numeric first token throws NumberFormatException.
        int length = Integer.parseInt(respArray[0]);
        String status = respArray[1];
        
        if(status.equals("0")){
            //请求成功
            respHeader = new UnBillResponseHeader();
            String conNo = StringUtils.isEmpty(respArray[2])?"0":respArray[2];
            String idNo = StringUtils.isEmpty(respArray[3])?"0":respArray[3];
            // Record strings start at index 5; a reply with fewer than 5 + recdNum tokens throws
            // ArrayIndexOutOfBoundsException.
            int recdNum = Integer.parseInt(respArray[4]);
            
            respHeader.setConNo(Long.parseLong(conNo));
            respHeader.setIdNo(Long.parseLong(idNo));
            respHeader.setStatus(status);
            respHeader.setRecdNum(recdNum);
            respBody = new ArrayList<>();
            if(recdNum > 0){
               for(int i =0; i < recdNum; i++){
                   respBody.add(respArray[5+i]);
               }
            }
        }
        
    }
    
    @Override
    public String getResponseString() {
        return response;
    }

    public UnBillResponseHeader getRespHeader() {
        return respHeader;
    }

    public void setRespHeader(UnBillResponseHeader respHeader) {
        this.respHeader = respHeader;
    }

    public List<String> getRespBody() {
        return respBody;
    }

    public void setRespBody(List<String> respBody) {
        this.respBody = respBody;
    }
}

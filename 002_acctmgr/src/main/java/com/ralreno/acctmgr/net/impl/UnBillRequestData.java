/*
 * Builds the billing-status request: a four-digit total length, a tilde, then conNo, idNo and
 * qryType joined by tildes.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;

/**
 * @Description 出账状态查询请求信息<br>
 *              请求格式 [长度]~[conNo]~[idNo]~[qryType]<br>
 */
public class UnBillRequestData implements RequestData {

    private String idNo;
    private String conNo;
    private String qryType;

    private String requestString;
    
    public static final String SPLIT_CODE = "~";

    /**
     * Positions are idNo, conNo, qryType; fewer than three entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public UnBillRequestData(String[] args){
        idNo = args[0];
        conNo= args[1];
        qryType = args[2];
    }

    public UnBillRequestData(String idNo,String conNo, String qryType) {
        this.idNo = idNo;
        this.conNo = conNo;
        this.qryType = qryType;
    }

    @Override
    public String getRequestString() {
        StringBuilder sb = new StringBuilder();
        // conNo comes first in the request even though both constructors take idNo first.
        sb.append(conNo)
            .append(SPLIT_CODE)
            .append(idNo)
            .append(SPLIT_CODE)
            .append(qryType);
        // The prefix counts the whole string. For example, conNo "12", idNo "34" and qryType "1"
        // give the body "12~34~1" of 7 characters, so 7 + 4 + 1 = 12 and the result is
        // "0012~12~34~1".
        requestString = String.format("%04d%s%s", sb.length() + 4 + SPLIT_CODE.length(), SPLIT_CODE, sb.toString());
        return requestString;
    }

    @Override
    public void parse() throws ParseDataException {
    }

}

/*
 * Holds a detail query reply as a raw string. parse() does nothing, so callers get the text back
 * from getResponseString() exactly as it was passed in.
 */
package com.ralreno.acctmgr.net.impl;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;

public class NDetailResponseData implements ResponseData {

    private String response;
    
    /**
     * @param response
     */
    public NDetailResponseData(String response) {
        this.response = response;
    }
    
    /**
     * @see com.ralreno.acctmgr.net.ResponseData#getResponseString()
     */
    @Override
    public String getResponseString() {
        return response;
    }

    /**
     * @see com.ralreno.acctmgr.net.ResponseData#parse()
     */
    @Override
    public void parse() throws ParseDataException {

    }

}

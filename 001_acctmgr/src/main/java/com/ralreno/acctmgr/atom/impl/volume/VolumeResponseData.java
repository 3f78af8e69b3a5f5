package com.ralreno.acctmgr.atom.impl.volume;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the volume server, framed like the request: a six-digit length that counts itself, then
 * fields joined by "~!~": the return code ("0" = found), then one field per record.
 */
public class VolumeResponseData implements ResponseData {
    private String response;
    private String retCode;
    private List<String> records = new ArrayList<String>();

    public VolumeResponseData(String response) {
        this.response = response;
    }

    public void parse() throws ParseDataException {
        if (response == null || "".equals(response)) {
            throw new ParseDataException("Response String : [" + response + "]");
        }
        String[] fields = response.split(VolumeRequestData.SPLIT_CODE);
        retCode = fields[1];
        for (int i = 2; i < fields.length; i++) {
            records.add(fields[i]);
        }
    }

    @Override
    public String getResponseString() {
        return response;
    }

    public String getRetCode() {
        return retCode;
    }

    public List<String> getRecords() {
        return records;
    }
}

/*
 * Holds the arguments of a volume request and frames them for the wire. The frame is a six-digit
 * total length, then the separator, then the arguments joined by the separator. parse reverses the
 * join into args.
 */
package com.ralreno.acctmgr.atom.impl.volume;

import com.ralreno.acctmgr.net.ParseDataException;
import com.ralreno.acctmgr.net.RequestData;

public class VolumeRequestData implements RequestData {
    public static final String SPLIT_CODE = "~!~";

    private String[] args;
    private String requestString;

    public VolumeRequestData(String[] args) {
        this.args = args;
    }

    /**
     * requestString is set only by getRequestString, so that must run first.
     */
    public void parse() throws ParseDataException {
        args = requestString.split(SPLIT_CODE);
    }

    @Override
    public String getRequestString() {
        StringBuffer reqbuff = new StringBuffer();
        for (int i = 0; i < args.length; i++) {
            reqbuff.append(args[i]);
            if (i != args.length - 1) {
                reqbuff.append(SPLIT_CODE);
            }
        }
        // The length field counts the whole frame, including its own six digits and the leading
        // separator. For example, args {"a","bc"} give body a~!~bc of 6 chars, so the field is
        // 6+6+3=15 and the frame is 000015~!~a~!~bc. An empty args array gives 000009~!~.
        requestString = String.format("%06d%s%s",
                (6 + reqbuff.length() + SPLIT_CODE.length()), SPLIT_CODE,
                reqbuff.toString());
        System.out.println("requestString = [" + requestString + "]");
        return requestString;
    }

    public String[] getArgs() {
        return args;
    }
}

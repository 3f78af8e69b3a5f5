/*
 * Holds one balance record: con and three balance amounts as longs, plus balid, paytype and begin
 * and end times as strings. It has only the default constructor, so numbers start at 0 and strings
 * at null until set. No setter validates the amounts or relates them to each other. toString uses
 * a bracketed format, unlike the brace style of Bill and BillBody, and leaves strings unquoted.
 */
package com.ralreno.acctmgr.net.bill;

public class BookBody {

    private long con;
    private String balid;
    private String paytype;
    private long initbal;
    private long curbal;
    private long wrtbal;

    /**
     * Times are raw strings; no format, and no order between begintime and endtime, is enforced.
     */
    private String begintime;

    private String endtime;


    public long getCon() {
        return con;
    }

    public String getBalid() {
        return balid;
    }

    public void setBalid(String balid) {
        this.balid = balid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public long getInitbal() {
        return initbal;
    }

    public void setInitbal(long initbal) {
        this.initbal = initbal;
    }

    public long getCurbal() {
        return curbal;
    }

    public void setCurbal(long curbal) {
        this.curbal = curbal;
    }

    public long getWrtbal() {
        return wrtbal;
    }

    public void setWrtbal(long wrtbal) {
        this.wrtbal = wrtbal;
    }

    public void setCon(long con) {
        this.con = con;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    @Override
    public String toString() {
        return "BookBody [con=" + con + ", balid=" + balid + ", paytype=" + paytype + ", initbal=" + initbal
                + ", curbal=" + curbal + ", wrtbal=" + wrtbal + ", begintime=" + begintime + ", endtime=" + endtime
                + "]";
    }
}

/*
 * Holds one bill record with every field as a String, as raw text before any conversion. The
 * numbered comments above fields give each one's position, name, type with width and flags from
 * the field spec. Getters and setters only store and return the text, doing no trimming, parsing
 * or validation. Compared with Bill, it adds billtype, times and duras, and names the deferred
 * amount payedlater rather than later. It keeps taxrate as text where Bill uses an int.
 */
package com.ralreno.acctmgr.net.bill;

public class BillBody {

    //1     ID      C(7)    Y    n    Key5 ID
    private String id;

    //2     CON NUM(7)    Y    Y    Key5 合同号
    private String con;

    //3     ITEMCODE    C(13)  Y    n    Key5 费用项代码
    private String itemcode;

    //4     BILLTYPE    C(2)   Y   n Key4  费用类型   BP 套餐 BI 账单入账历史 BH 账单详单查询
    private String billtype;

    //5     BILLCYCLE   C(6)  Y n Key4 费用帐期
    private String billcycle;

    /**
     * KW_CYCLE_TYPE_K
     *
     * K     天
     * M     月
     * Q     季度
     * Y     半年
     * A     年
     */

    //6 CYCLETYPE C(1) Y n Key4
    private String cycletype;

    //7     BILLBEGIN   C(6)  Y n       账期开始日期    YYYYMMDD
    private String billbegin;

    //8     BILLEND C(6) Y n 账期结束日期    YYYYMMDD
    private String billend;

    //9     PRCID   C(14)  Y n       资费ID
    private String prcid;

    //10    SHOULDPAY   N(14)   Y    n         应缴交费
    private String shouldpay;

    //11    FAVOURFEE   N(14)   Y    n         优惠费用
    private String favourfee;

    //12    PAYEDPREPAY N(14)   Y    n    已缴预存
    private String payedprepay;

    /**
     * 此字段属于iboss系统中需要增加的字段 
     */
    private String payedlater;

    /**
     * 累计次数
     */
    private String times;

    /**
     * 累计时长
     */
    private String duras;

    /**
     * Stored unparsed; Integer.parseInt rejects a blank or space-padded string, so this text
     * cannot be converted to Bill's int taxRate without checking it first.
     */
    private String taxrate;

    /**
     * The tax amount is text separate from taxrate; nothing here derives one from the other.
     */
    private String taxfee;

    /**
     * These totals are the text counterparts of Bill's long sumShould, sumFavour, sumPayed and
     * sumLater; nothing keeps them consistent with the per-item amounts.
     */
    private String sumshould;

    private String sumfavour;

    private String sumpayed;

    private String sumlater;

    /**
     * Accessors are plain field access; null and empty strings pass through unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getBillcycle() {
        return billcycle;
    }

    public void setBillcycle(String billcycle) {
        this.billcycle = billcycle;
    }

    /**
     * The cycle type is meant to be one of the single-letter codes listed above, yet the setter
     * accepts any string, including one of a different length.
     */
    public String getCycletype() {
        return cycletype;
    }

    public void setCycletype(String cycletype) {
        this.cycletype = cycletype;
    }

    public String getBillbegin() {
        return billbegin;
    }

    public void setBillbegin(String billbegin) {
        this.billbegin = billbegin;
    }

    public String getBillend() {
        return billend;
    }

    public void setBillend(String billend) {
        this.billend = billend;
    }

    public String getPrcid() {
        return prcid;
    }

    public void setPrcid(String prcid) {
        this.prcid = prcid;
    }

    /**
     * Amounts come back exactly as stored; Long.parseLong rejects blanks, spaces and decimal
     * points, so these values cannot be parsed without checking them first.
     */
    public String getShouldpay() {
        return shouldpay;
    }

    public void setShouldpay(String shouldpay) {
        this.shouldpay = shouldpay;
    }

    public String getFavourfee() {
        return favourfee;
    }

    public void setFavourfee(String favourfee) {
        this.favourfee = favourfee;
    }

    public String getPayedprepay() {
        return payedprepay;
    }

    public void setPayedprepay(String payedprepay) {
        this.payedprepay = payedprepay;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getDuras() {
        return duras;
    }

    public void setDuras(String duras) {
        this.duras = duras;
    }

    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    public String getTaxfee() {
        return taxfee;
    }

    public void setTaxfee(String taxfee) {
        this.taxfee = taxfee;
    }

    public String getSumshould() {
        return sumshould;
    }

    public void setSumshould(String sumshould) {
        this.sumshould = sumshould;
    }

    public String getSumfavour() {
        return sumfavour;
    }

    public void setSumfavour(String sumfavour) {
        this.sumfavour = sumfavour;
    }

    public String getSumpayed() {
        return sumpayed;
    }

    public void setSumpayed(String sumpayed) {
        this.sumpayed = sumpayed;
    }

    public String getSumlater() {
        return sumlater;
    }

    public void setSumlater(String sumlater) {
        this.sumlater = sumlater;
    }

    public String getPayedlater() {
        return payedlater;
    }

    public void setPayedlater(String payedlater) {
        this.payedlater = payedlater;
    }

    @Override
    public String toString() {
        // Every field is quoted, so an unset field prints as 'null' and an empty one as '', which
        // separates missing values from blank ones in logs.
        return "BillBody{" +
                "id='" + id + '\'' +
                ", con='" + con + '\'' +
                ", itemcode='" + itemcode + '\'' +
                ", billtype='" + billtype + '\'' +
                ", billcycle='" + billcycle + '\'' +
                ", cycletype='" + cycletype + '\'' +
                ", billbegin='" + billbegin + '\'' +
                ", billend='" + billend + '\'' +
                ", prcid='" + prcid + '\'' +
                ", shouldpay='" + shouldpay + '\'' +
                ", favourfee='" + favourfee + '\'' +
                ", payedprepay='" + payedprepay + '\'' +
                ", payedlater='" + payedlater + '\'' +
                ", times='" + times + '\'' +
                ", duras='" + duras + '\'' +
                ", taxrate='" + taxrate + '\'' +
                ", taxfee='" + taxfee + '\'' +
                ", sumshould='" + sumshould + '\'' +
                ", sumfavour='" + sumfavour + '\'' +
                ", sumpayed='" + sumpayed + '\'' +
                ", sumlater='" + sumlater + '\'' +
                '}';
    }
}

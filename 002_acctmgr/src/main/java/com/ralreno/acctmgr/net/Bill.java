/*
 * Holds one bill line as a serializable bean: identifiers and money amounts are longs, the tax
 * rate is an int, and the period, cycle and codes are unparsed strings. Every field has a plain
 * getter and setter with no checks, so values start at 0 or null until set and may be negative.
 * Its fields parallel those of BillBody, which keeps similar values as text, but no conversion
 * between the two appears here. toString lists every field.
 */
package com.ralreno.acctmgr.net;

import java.io.Serializable;

public class Bill implements Serializable {

    private long id;

    private long con;

    /**
     * Amounts are whole numbers; a long cannot hold fractions, so any smaller currency unit has to
     * be scaled in before setting.
     */
    private long should;

    private long favor;

    private long payed;

    private long later;

    /**
     * Period fields are raw strings; nothing here checks their format or that billBegin comes
     * before billEnd.
     */
    private String billCycle;

    private String billBegin;

    private String billEnd;

    /**
     *
     * KW_CYCLE_TYPE_K
     * K     天
     * M     月
     * Q     季度
     * Y     半年
     * A     年
     */
    private String cycleType;

    private String itemCode;

    /**
     * 此字段不一定有
     */
    private String prodPrcID;

    /**
     * The rate and taxFee are stored separately; the class never computes one from the other or
     * from should.
     */
    private int taxRate;

    private long taxFee;

    /**
     * Totals are stored independently of the per-item amounts above; no setter keeps them
     * consistent with should, favor, payed or later.
     */
    private long sumShould;

    private long sumFavour;

    private long sumPayed;

    private long sumLater;

    /**
     * 费用项代码
     */
    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCon() {
        return con;
    }

    public void setCon(long con) {
        this.con = con;
    }

    public long getShould() {
        return should;
    }

    public void setShould(long should) {
        this.should = should;
    }

    public long getFavor() {
        return favor;
    }

    public void setFavor(long favor) {
        this.favor = favor;
    }

    public long getPayed() {
        return payed;
    }

    public void setPayed(long payed) {
        this.payed = payed;
    }

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    public long getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(long taxFee) {
        this.taxFee = taxFee;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public String getBillBegin() {
        return billBegin;
    }

    public void setBillBegin(String billBegin) {
        this.billBegin = billBegin;
    }

    public String getBillEnd() {
        return billEnd;
    }

    public void setBillEnd(String billEnd) {
        this.billEnd = billEnd;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public String getProdPrcID() {
        return prodPrcID;
    }

    public void setProdPrcID(String prodPrcID) {
        this.prodPrcID = prodPrcID;
    }

    public long getSumShould() {
        return sumShould;
    }

    public void setSumShould(long sumShould) {
        this.sumShould = sumShould;
    }

    public long getSumFavour() {
        return sumFavour;
    }

    public void setSumFavour(long sumFavour) {
        this.sumFavour = sumFavour;
    }

    public long getSumPayed() {
        return sumPayed;
    }

    public void setSumPayed(long sumPayed) {
        this.sumPayed = sumPayed;
    }

    public long getSumLater() {
        return sumLater;
    }

    public void setSumLater(long sumLater) {
        this.sumLater = sumLater;
    }

    public long getLater() {
        return later;
    }

    public void setLater(long later) {
        this.later = later;
    }

    @Override
    public String toString() {
        // String fields appear inside single quotes, so an unset one prints as 'null' and an empty
        // one as ''.
        return "Bill{" +
                "id=" + id +
                ", con=" + con +
                ", should=" + should +
                ", favor=" + favor +
                ", payed=" + payed +
                ", later=" + later +
                ", billCycle='" + billCycle + '\'' +
                ", billBegin='" + billBegin + '\'' +
                ", billEnd='" + billEnd + '\'' +
                ", cycleType='" + cycleType + '\'' +
                ", itemCode='" + itemCode + '\'' +
                ", prodPrcID='" + prodPrcID + '\'' +
                ", taxRate=" + taxRate +
                ", taxFee=" + taxFee +
                ", sumShould=" + sumShould +
                ", sumFavour=" + sumFavour +
                ", sumPayed=" + sumPayed +
                ", sumLater=" + sumLater +
                '}';
    }
}

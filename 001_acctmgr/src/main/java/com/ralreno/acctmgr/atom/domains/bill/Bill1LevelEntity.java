/*
 * Pairs a parent item id with a realFee held as a primitive long, so an unset fee reads as 0
 * rather than null; there are no JSON annotations, and toString prints both fields.
 */
package com.ralreno.acctmgr.atom.domains.bill;

public class Bill1LevelEntity {

    private String parentItemId;
    private long realFee;

    public String getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public long getRealFee() {
        return realFee;
    }

    public void setRealFee(long realFee) {
        this.realFee = realFee;
    }

    @Override
    public String toString() {
        return "Bill1LevelEntity{" +
                "parentItemId='" + parentItemId + '\'' +
                ", realFee=" + realFee +
                '}';
    }

}

/*
 * Holds one bill item's code, name, attribute, group name, tax rate and parent item id as a plain
 * bean with no JSON annotations on its fields. Setters store values unchanged, and no field is
 * checked against another.
 */
package com.ralreno.acctmgr.atom.domains.bill;

public class BillItemEntity {

    private String acctItemCode;
    private String itemName;
    private String acctItemAttr;
    private String itemGroupName;
    /**
     * A primitive double, so an unset rate reads as 0.0 and cannot be told apart from a real zero
     * rate.
     */
    private double newTaxRate;
    private String parentItemId;

    public String getAcctItemCode() {
        return acctItemCode;
    }

    public void setAcctItemCode(String acctItemCode) {
        this.acctItemCode = acctItemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAcctItemAttr() {
        return acctItemAttr;
    }

    public void setAcctItemAttr(String acctItemAttr) {
        this.acctItemAttr = acctItemAttr;
    }

    public String getItemGroupName() {
        return itemGroupName;
    }

    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }

    public double getNewTaxRate() {
        return newTaxRate;
    }

    public void setNewTaxRate(double newTaxRate) {
        this.newTaxRate = newTaxRate;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    @Override
    public String toString() {
        // Wraps each String in single quotes without escaping, so a null field prints as 'null'
        // and looks the same as the text null.
        return "BillItemEntity{" +
                "acctItemCode='" + acctItemCode + '\'' +
                ", itemName='" + itemName + '\'' +
                ", acctItemAttr='" + acctItemAttr + '\'' +
                ", itemGroupName='" + itemGroupName + '\'' +
                ", newTaxRate=" + newTaxRate +
                ", parentItemId='" + parentItemId + '\'' +
                '}';
    }
}

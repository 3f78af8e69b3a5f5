/*
 * Plain mutable holder for a long id, a phone number, two int date fields and a long GPRS data
 * amount. It carries no JSON key annotations, unlike its neighbours in this package.
 */
package com.ralreno.acctmgr.atom.domains.bill;

public class TDDataEntity {

    private long idNo;
    private String phoneNo;
    private int totalDate;
    private int dataMonth;
    private long gprsData;

    public long getIdNo() {
        return idNo;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getDataMonth() {
        return dataMonth;
    }

    public void setDataMonth(int dataMonth) {
        this.dataMonth = dataMonth;
    }

    public int getTotalDate() {
        return totalDate;
    }

    public void setTotalDate(int totalDate) {
        this.totalDate = totalDate;
    }

    public long getGprsData() {
        return gprsData;
    }

    public void setGprsData(long gprsData) {
        this.gprsData = gprsData;
    }

    /**
     * Lists all five fields in declaration order. Only phoneNo is quoted, so a null phone number
     * prints as 'null' inside quotes, and unset numeric fields print as 0.
     */
    @Override
    public String toString() {
        return "TDDataEntity{" +
                "idNo=" + idNo +
                ", phoneNo='" + phoneNo + '\'' +
                ", totalDate=" + totalDate +
                ", dataMonth=" + dataMonth +
                ", gprsData=" + gprsData +
                '}';
    }
}

package com.ralreno.acctmgr.net.bill;

/**
 * Header for an unbilled-fee response. The object's calculation status is a String because its
 * codes include letters.
 */
public class UnBillResponseHeader {

    //2           IDNO   N(15)   Y    n       i   客户编号
    private long idNo;

    //3           CONNO   N(15)   Y    n       i   合同编号
    private long conNo;

    //4           OBJSTA   N(15), Y, n, i, 对象计算状态
    /**
     *  1, 预出帐阶段
     *  2, 月末计算阶段
     *  3, 日常出帐阶段
     *  V, 预出帐完毕
     *  E, 月末计算完毕
     *  A, 已经出帐
     */
    private String status;

    //6           RECDNUM   N(1)   Y    n       i   记录数
    private int recdNum;

    public long getIdNo() {
        return idNo;
    }

    public void setIdNo(long idNo) {
        this.idNo = idNo;
    }

    public long getConNo() {
        return conNo;
    }

    public void setConNo(long conNo) {
        this.conNo = conNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getRecdNum() {
        return recdNum;
    }

    public void setRecdNum(int recdNum) {
        this.recdNum = recdNum;
    }

    @Override
    public String toString() {
        return "UnBillResponseHeader{" +
                "idNo=" + idNo +
                ", conNo=" + conNo +
                ", status='" + status + '\'' +
                ", recdNum=" + recdNum +
                '}';
    }
}

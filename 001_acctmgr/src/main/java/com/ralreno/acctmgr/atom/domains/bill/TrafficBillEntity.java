/*
 * Describes one package usage line: package name, monthly fee, total and used allowance, unit code
 * and name, usage percentage and a sharing flag. Each field is bound by fastjson to an upper-case
 * key and documented through ParamDesc. Every quantity except the fee is kept as a string, so
 * callers format it before setting it, and toString lists every field.
 */
package com.ralreno.acctmgr.atom.domains.bill;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

public class TrafficBillEntity {

    /**
     * Unlike the other fields, it has a JSON key but no ParamDesc entry.
     */
    @JSONField(name = "BUSI_CODE")
    private String busiCode;
    @JSONField(name = "PROD_PRCID_NAME")
    @ParamDesc(path = "PROD_PRCID_NAME", desc = "套餐资费名称", cons = ConsType.CT001, len = "60", type = "String", memo = "")
    private String prodPrcIdName;
    /**
     * Primitive, so a response without MONTH_FEE leaves it at 0. The memo gives the unit as fen,
     * so 1800 means 18 yuan.
     */
    @JSONField(name = "MONTH_FEE")
    @ParamDesc(path = "MONTH_FEE", desc = "套餐月租费", cons = ConsType.CT001, len = "14", type = "long", memo = "单位：分")
    private long monthFee;
    /**
     * Stored as text rather than a number, and read together with unitName as its memo says. For
     * example, TOTAL "1024" goes with UNIT_NAME "MB".
     */
    @JSONField(name = "TOTAL")
    @ParamDesc(path = "TOTAL", desc = "套餐总优惠量", cons = ConsType.CT001, len = "14", type = "String", memo = "与UNIT_NAME节点对应")
    private String total;
    @JSONField(name = "CURRENT")
    @ParamDesc(path = "CURRENT", desc = "套餐已使用优惠", cons = ConsType.CT001, len = "60", type = "String", memo = "")
    private String current;
    /**
     * The memo says "1" means MB and "2" means minutes; the setter passes any other value through
     * unchecked.
     */
    @JSONField(name = "UNIT")
    @ParamDesc(path = "UNIT", desc = "计量单位标识", cons = ConsType.CT001, len = "1", type = "String", memo = "1：MB， 2：分钟")
    private String unit;
    @JSONField(name = "UNIT_NAME")
    @ParamDesc(path = "UNIT_NAME", desc = "计量单位名称", cons = ConsType.CT001, len = "10", type = "String", memo = "")
    private String unitName;
    /**
     * Kept as a preformatted string; nothing here computes it from current and total.
     */
    @JSONField(name = "PERCENT")
    @ParamDesc(path = "PERCENT", desc = "使用流量占比", cons = ConsType.CT001, len = "10", type = "String", memo = "")
    private String percent;
    /**
     * The memo says "Y" marks a package shared by several people and "N" one that is not shared;
     * the setter accepts any string.
     */
    @JSONField(name = "SHARE_FLAG")
    @ParamDesc(path = "SHARE_FLAG", desc = "套餐多人共享标识", cons = ConsType.CT001, len = "1", type = "String", memo = "Y：多人共享；N：非多人共享")
    private String shareFlag;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getProdPrcIdName() {
        return prodPrcIdName;
    }

    public void setProdPrcIdName(String prodPrcIdName) {
        this.prodPrcIdName = prodPrcIdName;
    }

    public long getMonthFee() {
        return monthFee;
    }

    public void setMonthFee(long monthFee) {
        this.monthFee = monthFee;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    @Override
    public String toString() {
        return "TrafficBillEntity{" +
                "busiCode='" + busiCode + '\'' +
                ", prodPrcIdName='" + prodPrcIdName + '\'' +
                ", monthFee=" + monthFee +
                ", total='" + total + '\'' +
                ", current='" + current + '\'' +
                ", unit='" + unit + '\'' +
                ", unitName='" + unitName + '\'' +
                ", percent='" + percent + '\'' +
                ", shareFlag='" + shareFlag + '\'' +
                '}';
    }
}

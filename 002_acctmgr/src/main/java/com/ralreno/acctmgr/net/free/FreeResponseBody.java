/*
 * Carries one free-resource record as sixteen strings, each set through a setter. Getters exist
 * for only ten of them, so effdate, realfree, referenceno, favClassJz, productId and instanceId
 * can be read only through toString. Fields a reply layout does not fill stay null, as the
 * default-layout test shows with instanceId='null'.
 */
package com.ralreno.acctmgr.net.free;

/**
 * 免费资源(包月/流量)响应体, 一条优惠记录
 */
public class FreeResponseBody {

    // 政策编码
    private String favtype;

    // 业务类型
    private String busicode;

    // 免费总量
    private String freesum;

    // 已用量
    private String freecurrent;

    /**
     * subfreesum and subfreecurrence each have a setter and a getter, and toString prints them
     * under these exact names.
     */
    private String subfreesum;

    private String subfreecurrence;

    // 单位类型
    private String unitcode;

    // 优惠类别
    private String favcode;

    // 生效时间
    private String effdate;

    // 资费ID
    private String prcId;

    // 实际费用
    private String realfree;

    // 参考号
    private String referenceno;

    /**
     * favClass has a getter but favClassJz does not; the test finds favClassJz='06' in the
     * toString text of a shared-code record.
     */
    private String favClass;

    private String favClassJz;

    // 定制包标识符
    private String productId;

    // 实例ID
    private String instanceId;

    public void setFavtype(String favtype) {
        this.favtype = favtype;
    }

    public void setBusicode(String busicode) {
        this.busicode = busicode;
    }

    public void setFreesum(String freesum) {
        this.freesum = freesum;
    }

    public void setFreecurrent(String freecurrent) {
        this.freecurrent = freecurrent;
    }

    public void setSubfreesum(String subfreesum) {
        this.subfreesum = subfreesum;
    }

    public void setSubfreecurrence(String subfreecurrence) {
        this.subfreecurrence = subfreecurrence;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public void setFavcode(String favcode) {
        this.favcode = favcode;
    }

    public void setEffdate(String effdate) {
        this.effdate = effdate;
    }

    public void setPrcId(String prcId) {
        this.prcId = prcId;
    }

    /**
     * realfree and referenceno are among the values the shared-code test checks. Having no
     * getters, they are seen only in toString.
     */
    public void setRealfree(String realfree) {
        this.realfree = realfree;
    }

    public void setReferenceno(String referenceno) {
        this.referenceno = referenceno;
    }

    public void setFavClass(String favClass) {
        this.favClass = favClass;
    }

    public void setFavClassJz(String favClassJz) {
        this.favClassJz = favClassJz;
    }

    /**
     * productId and instanceId have setters only. A default-layout record may set productId while
     * leaving instanceId null.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getFavtype() {
        return favtype;
    }

    public String getBusicode() {
        return busicode;
    }

    public String getFreesum() {
        return freesum;
    }

    public String getFreecurrent() {
        return freecurrent;
    }

    public String getSubfreesum() {
        return subfreesum;
    }

    public String getSubfreecurrence() {
        return subfreecurrence;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public String getFavcode() {
        return favcode;
    }

    public String getPrcId() {
        return prcId;
    }

    public String getFavClass() {
        return favClass;
    }

    @Override
    public String toString() {
        // Every field prints as name='value', with null for unset ones. BillingClientsTest asserts
        // substrings such as freesum='000000204800' and instanceId='null', so the tests rely on
        // these field names and this quoting.
        return "FreeResponseBody{" +
                "favtype='" + favtype + '\'' +
                ", busicode='" + busicode + '\'' +
                ", freesum='" + freesum + '\'' +
                ", freecurrent='" + freecurrent + '\'' +
                ", subfreesum='" + subfreesum + '\'' +
                ", subfreecurrence='" + subfreecurrence + '\'' +
                ", unitcode='" + unitcode + '\'' +
                ", favcode='" + favcode + '\'' +
                ", effdate='" + effdate + '\'' +
                ", prcId='" + prcId + '\'' +
                ", realfree='" + realfree + '\'' +
                ", referenceno='" + referenceno + '\'' +
                ", favClass='" + favClass + '\'' +
                ", favClassJz='" + favClassJz + '\'' +
                ", productId='" + productId + '\'' +
                ", instanceId='" + instanceId + '\'' +
                '}';
    }
}

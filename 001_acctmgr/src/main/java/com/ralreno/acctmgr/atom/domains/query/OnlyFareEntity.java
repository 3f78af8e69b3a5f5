/*
 * Models one gift-or-refund product from the wireless-market query, with its name, total amount,
 * validity window and its list of payout lines. SHARE_LIST nests OnlyShareFareEntity objects, one
 * per payout. Every field starts non-null: the strings as "" and the list as an empty ArrayList.
 * An object parsed from JSON that lacks some keys therefore still returns "" or an empty list.
 */
package com.ralreno.acctmgr.atom.domains.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: 无线市场查询赠送返还查询</p>
 */
public class OnlyFareEntity {

    @JSONField(name = "PRODUCT_NAME")
    @ParamDesc(path = "PRODUCT_NAME", cons = ConsType.CT001, type = "String", len = "256", desc = "赠送返还项目名称", memo = "略")
    private String productName = "";

    /**
     * The total is held as a String while its ParamDesc declares long, so it comes back as text
     * such as "5000", and as "" when unset.
     */
    @JSONField(name = "FAV_USED_SUM")
    @ParamDesc(path = "FAV_USED_SUM", cons = ConsType.CT001, type = "long", len = "20", desc = "预存/赠送总金额", memo = "略")
    private String favUsedSum = "";

    @JSONField(name = "EFF_DATE")
    @ParamDesc(path = "EFF_DATE", cons = ConsType.CT001, type = "String", len = "16", desc = "生效时间", memo = "YYYYMMDD")
    private String effDate = "";

    @JSONField(name = "EXP_DATE")
    @ParamDesc(path = "EXP_DATE", cons = ConsType.CT001, type = "String", len = "16", desc = "失效时间", memo = "YYYYMMDD")
    private String expDate = "";

    /**
     * The getter returns this same list, so adding to getShareList() changes the entity;
     * setShareList replaces the list outright and may set it to null.
     */
    @JSONField(name = "SHARE_LIST")
    @ParamDesc(path = "SHARE_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "赠送与返还明细", memo = "略")
    List<OnlyShareFareEntity> shareList = new ArrayList<OnlyShareFareEntity>();

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFavUsedSum() {
        return favUsedSum;
    }

    public void setFavUsedSum(String favUsedSum) {
        this.favUsedSum = favUsedSum;
    }

    public String getEffDate() {
        return effDate;
    }

    public void setEffDate(String effDate) {
        this.effDate = effDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public List<OnlyShareFareEntity> getShareList() {
        return shareList;
    }

    public void setShareList(List<OnlyShareFareEntity> shareList) {
        this.shareList = shareList;
    }
}

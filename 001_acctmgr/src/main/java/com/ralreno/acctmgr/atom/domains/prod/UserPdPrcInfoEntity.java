/*
 * Holds one package's effective and expiry times and the list of UserPdPrcDetailInfoEntity lines
 * under it, with plain getters and setters and no logic.
 */
package com.ralreno.acctmgr.atom.domains.prod;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;

import java.io.Serializable;
import java.util.List;

/**
 * One package of a user with the discount prices under it.
 */
public class UserPdPrcInfoEntity implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "EFF_DATE")
    @ParamDesc(path = "EFF_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "生效时间", memo = "略")
    private String effDate;

    @JSONField(name = "EXP_DATE")
    @ParamDesc(path = "EXP_DATE", cons = ConsType.QUES, type = "String", len = "20", desc = "失效时间", memo = "略")
    private String expDate;

    /**
     * Null until set. The getter returns this same list, so adding to it changes the package, and
     * nothing checks each line's times against effDate and expDate.
     */
    @JSONField(name = "DETAIL_LIST")
    @ParamDesc(path = "DETAIL_LIST", cons = ConsType.QUES, type = "compx", len = "1", desc = "优惠资费列表", memo = "略")
    private List<UserPdPrcDetailInfoEntity> detailList;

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

    public List<UserPdPrcDetailInfoEntity> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<UserPdPrcDetailInfoEntity> detailList) {
        this.detailList = detailList;
    }
}

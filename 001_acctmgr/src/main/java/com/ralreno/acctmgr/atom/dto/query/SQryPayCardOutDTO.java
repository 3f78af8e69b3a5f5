/*
 * Output DTO returning a list of PayCardEntity results; encode adds it to the MBean the parent
 * builds.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.query.PayCardEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class SQryPayCardOutDTO extends CommonOutDTO{
    private static final long serialVersionUID = -6865694133929271599L;
    
    @ParamDesc(path = "PAY_CARD_LIST", cons = ConsType.STAR, type = "compx", len = "1", desc = "充值卡查询信息列表", memo = "略")
    @JSONField(name = "PAY_CARD_LIST")
    private List<PayCardEntity> payCardList = new ArrayList<PayCardEntity>();

    @Override
    public MBean encode() {
        MBean encode = super.encode();
        
        // The path is looked up by the name "payCardList", which must match the field name.
        encode.setRoot(getPathByProperName("payCardList"), this.payCardList);

        return encode;
    }

    public List<PayCardEntity> getPayCardList() {
        return payCardList;
    }

    public void setPayCardList(List<PayCardEntity> payCardList) {
        this.payCardList = payCardList;
    }
}

/*
 * Output holding a list of order-info entities, which encode() writes under the ORDER_INFO path.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.OrderInfoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

public class S8248OrderInfoCompQryOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 2514500040146944382L;

    @JSONField(name = "ORDER_INFO")
    @ParamDesc(path = "ORDER_INFO", cons = ConsType.CT001, type = "compx", len = "1", desc = "订单列表", memo = "略")
    private List<OrderInfoEntity> orderInfo = new ArrayList<>();

    /**
     * orderInfo starts as an empty list, so a reply that never calls the setter encodes an empty
     * list, not null.
     */
    public List<OrderInfoEntity> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<OrderInfoEntity> orderInfo) {
        this.orderInfo = orderInfo;
    }


    @Override
    public MBean encode() {
        // This starts from a new, empty MBean instead of super.encode(). Only the order list is
        // written, and nothing that super.encode() would produce is included.
        MBean result = new MBean();
        result.setRoot(getPathByProperName("orderInfo"), orderInfo);
        return result;
    }
}

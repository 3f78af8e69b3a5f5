/*
 * Returns a list of order records and encodes only that list into a fresh MBean, under the path
 * looked up for the field name orderInfo.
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

/**
 * 订单列表查询
 * 
 */
public class S8248QryOrderOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = 2514500040146944382L;


    /**
     * 订单信息
     */
    @JSONField(name = "ORDER_INFO")
    @ParamDesc(path = "ORDER_INFO", cons = ConsType.CT001,
    type = "compx", len = "1", desc = "订单列表", memo = "略")
    private List<OrderInfoEntity> orderInfo = new ArrayList<OrderInfoEntity>();


    /**
     * @return the orderInfo
     */
    public List<OrderInfoEntity> getOrderInfo() {
        return orderInfo;
    }

    /**
     * @param orderInfo the orderInfo to set
     */
    public void setOrderInfo(List<OrderInfoEntity> orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * 编码
     */
    @Override
    public MBean encode() {
        // A new MBean is used instead of super.encode(), so only ORDER_INFO is written. Because
        // orderInfo starts as an empty list, a query with no orders yields an empty list rather
        // than null.
        MBean result = new MBean();
        result.setRoot(getPathByProperName("orderInfo"), this.orderInfo);
        return result;
    }
}

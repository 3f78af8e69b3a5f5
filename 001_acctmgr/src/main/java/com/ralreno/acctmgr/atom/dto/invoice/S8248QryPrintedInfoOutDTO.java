/*
 * Returns already printed tax invoices with a count. encode takes the base class MBean and adds
 * the list and the count under the paths found for taxInvInfo and count.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**
 * 查询打印当前订单月的已打印发票
 *  
 * 
 */
public class S8248QryPrintedInfoOutDTO extends CommonOutDTO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -5252740349128386168L;

    /**
     * 已打印发票列表
     */
    @JSONField(name = "INVO_LIST")
    @ParamDesc(path="INVO_LIST", cons = ConsType.CT001,
    type="compx", len="1", desc = "已打印发票列表", memo = "略")
    private List<TaxInvoEntity> taxInvInfo;
    
    /**
     * 发票数量
     */
    @JSONField(name="COUNT")
    @ParamDesc(path = "COUNT", cons = ConsType.CT001,
    type = "int", len = "3", desc = "数量", memo = "略")
    private int count;

    public List<TaxInvoEntity> getTaxInvInfo() {
        return taxInvInfo;
    }

    public void setTaxInvInfo(List<TaxInvoEntity> taxInvInfo) {
        this.taxInvInfo = taxInvInfo;
    }

    
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 编码
     */
    @Override
    public MBean encode() {
        MBean result = super.encode();

        // taxInvInfo has no default, so an unset list is written as null. count is written as set
        // and is not checked against the list size: three invoices with no setCount call still
        // send 0.
        result.setRoot(getPathByProperName("taxInvInfo"), this.taxInvInfo);
        result.setRoot(getPathByProperName("count"), this.count);
        
        return result;
    }
    
}

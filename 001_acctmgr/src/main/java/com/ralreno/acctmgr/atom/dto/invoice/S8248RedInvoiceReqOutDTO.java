/*
 * Output of the invoice red-reversal request; it adds no fields, and encode returns the base class
 * MBean unchanged.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 发票冲红流程参数
 * 发票冲红申请功能
 * 
 */
public class S8248RedInvoiceReqOutDTO extends CommonOutDTO {


    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -5157144857260352891L;
    
    /**
     * 编码
     */
    @Override
    public MBean encode() {
        MBean result = super.encode();
        return result;
    }
}

/*
 * Holds tax invoice items and their number as outgoing data. encode copies both into a new MBean
 * under the paths found for the field names invFeeInfo and invFeeCnt.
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
 * 查询增值税发票项出参
 * 
 */
public class S8248QryInvoOutDTO extends CommonOutDTO {

    private static final long serialVersionUID = -589453073170774314L;
    
    
    
    /**
     * 增值税发票项
     */
    @JSONField(name = "INVFEE_INFO")
    @ParamDesc(path = "INVFEE_INFO", cons = ConsType.CT001,
    type = "compx", len = "1", desc = "增值税发票项", memo = "略")
    private List<TaxInvoEntity> invFeeInfo=null;
    
    /**
     * 增值税发票项个数
     */
    @JSONField(name = "INVFEE_CONT")
    @ParamDesc(path = "INVFEE_CONT", cons = ConsType.CT001,
    type = "int", len = "10", desc = "增值税发票项数目", memo = "略")
    private int invFeeCnt;


    public int getInvFeeCnt() {
        return invFeeCnt;
    }


    public void setInvFeeCnt(int invFeeCnt) {
        this.invFeeCnt = invFeeCnt;
    }


    public List<TaxInvoEntity> getInvFeeInfo() {
        return invFeeInfo;
    }


    public void setInvFeeInfo(List<TaxInvoEntity> invFeeInfo) {
        this.invFeeInfo = invFeeInfo;
    }

    
    /**
     * 编码
     */
    @Override
    public MBean encode() {
         MBean result = new MBean();
         // invFeeInfo starts as null, so if setInvFeeInfo is never called, the INVFEE_INFO entry
         // is written as null rather than as an empty list.
         result.setRoot(getPathByProperName("invFeeInfo"), this.invFeeInfo);
         // invFeeCnt is not derived from the list: a caller that sets five items but no count
         // still sends 0.
         result.setRoot(getPathByProperName("invFeeCnt"), this.invFeeCnt);

         return result;
    }
    
}

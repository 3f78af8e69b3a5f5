/*
 * Holds tax invoice items, their number and a split threshold as outgoing data. encode writes all
 * three into a new MBean under the paths found for invFeeInfo, invFeeCnt and invFeeCfval. None of
 * the values is computed here, so the caller sets each one before encode.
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
 * 拆分明细项 
 * 
 */
public class S8248SubConInvcOutDTO extends CommonOutDTO {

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
    
    
    /**
     * 拆分阀值
     */
    @JSONField(name = "INVFEE_CFVAL")
    @ParamDesc(path = "INVFEE_CFVAL", cons = ConsType.CT001,
    type = "long", len = "10", desc = "拆分阀值", memo = "略")
    private long invFeeCfval;
    

	/**
	 * @return the invFeeCfval
	 */
	public long getInvFeeCfval() {
		return invFeeCfval;
	}


	/**
	 * @param invFeeCfval the invFeeCfval to set
	 */
	public void setInvFeeCfval(long invFeeCfval) {
		this.invFeeCfval = invFeeCfval;
	}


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
         // Starting from a new MBean leaves out anything super.encode() would add, so only
         // INVFEE_INFO, INVFEE_CONT and INVFEE_CFVAL appear.
         MBean result = new MBean();
         // invFeeInfo defaults to null, so it is written as null unless it is set.
         result.setRoot(getPathByProperName("invFeeInfo"), this.invFeeInfo);
         result.setRoot(getPathByProperName("invFeeCnt"), this.invFeeCnt);
         // The threshold is a long and stays 0 when setInvFeeCfval is not called.
         result.setRoot(getPathByProperName("invFeeCfval"), this.invFeeCfval);
         return result;
    }
    
}

/*
 * Carries a count and a list of tax invoice entities out of a service, and encode turns them into
 * an MBean. Callers fill both fields through the setters before encode runs. encode writes each
 * value under the path looked up for its field name. The count is stored as given and is not
 * computed from the list.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.invoice.TaxInvoEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询审核通过记录数目DTO
 * 
 */
public class S8248QryFlowOfOverOutDTO extends CommonOutDTO {

    /**
	 * 序列号
	 */
	private static final long serialVersionUID = -2295019783699219810L;

    /**
     * 审核已通过记录数
     */
	@JSONField(name="COUNT")
    @ParamDesc(path = "COUNT", cons = ConsType.CT001,
    type = "int", len = "3", desc = "审核已通过记录数", memo = "略")
    private int count;
    
    
    /**
     * 待处理列表
     */
    @JSONField(name="INV_LIST")
    @ParamDesc(path="INV_LIST", cons = ConsType.CT001,
            type="compx", len="1", desc = "待处理列表", memo = "略")
    private List<TaxInvoEntity> invoInfo = new ArrayList<TaxInvoEntity>();
    
    
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TaxInvoEntity> getInvoInfo() {
        return invoInfo;
    }

    public void setInvoInfo(List<TaxInvoEntity> invoInfo) {
        this.invoInfo = invoInfo;
    }

    /**
     * 编码
     */
    @Override
    public MBean encode() {
        MBean result = new MBean();
        // Starts from a fresh MBean instead of super.encode(), so only the list and count keys are
        // written. The list starts empty, so it goes out as an empty list unless a setter passes
        // null.
        result.setRoot(getPathByProperName("invoInfo"), this.invoInfo);
        result.setRoot(getPathByProperName("count"), this.count);
        return result;
    }
}

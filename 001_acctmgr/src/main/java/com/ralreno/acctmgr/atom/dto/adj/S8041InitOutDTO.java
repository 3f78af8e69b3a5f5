/*
 * Carries the S8041 initialisation reply: an account number and two lists of
 * AdjBackMoneyInitEntity rows, one for reduction subtypes and one for billing types. A service
 * fills the fields through the setters, then encode turns them into an MBean for the response.
 * Unlike the other output DTOs in this package, encode gets each key by passing the property name
 * to getPathByProperName instead of writing a literal, so renaming a field also changes the name
 * handed to that lookup.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.atom.domains.adj.AdjBackMoneyInitEntity;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

import java.util.List;

/**    
* <p>Title: com.ralreno.acctmgr.atom.dto.adj.S8041InitOutDTO </p>     
* <p>Description: S8041初始化调帐原因列表 </p>     
*/
public class S8041InitOutDTO extends CommonOutDTO
{

    private static final long serialVersionUID = 8060939533625915389L;

    /** 账户号码 */
    @JSONField(name = "CONTRACT_NO")
    @ParamDesc(path = "CONTRACT_NO", cons = ConsType.CT001, type = "long", len = "18", desc = "账户号码", memo = "略")
    private long contractNo;

    /** 核减分类 */
    @JSONField(name = "LIST_ADJSUBTYPE")
    @ParamDesc(path = "LIST_ADJSUBTYPE", cons = ConsType.STAR, type = "compx", len = "1", desc = "核减类型", memo = "略")
    protected List<AdjBackMoneyInitEntity> adjSubTypeList;

    /** 调账原因列表 */
    @JSONField(name = "LIST_ADJBILLTYPE")
    @ParamDesc(path = "LIST_ADJBILLTYPE", cons = ConsType.STAR, type = "compx", len = "1", desc = "计费类型", memo = "略")
    protected List<AdjBackMoneyInitEntity> adjBillTypeList;

    /**
     * Starts from the MBean built by super.encode, so the common reply fields are kept, then adds
     * the three values with setRoot rather than setBody as the sibling DTOs do. Values go in as
     * held: a list that was never set is passed as null, and contractNo, being a primitive long,
     * goes out as 0 if setContractNo was never called.
     */
    @Override
    public MBean encode()
    {
        MBean mBean = super.encode();
        mBean.setRoot(getPathByProperName("contractNo"), this.contractNo);
        mBean.setRoot(getPathByProperName("adjSubTypeList"), this.adjSubTypeList);
        mBean.setRoot(getPathByProperName("adjBillTypeList"), this.adjBillTypeList);
        return mBean;
    }

    public List<AdjBackMoneyInitEntity> getAdjSubTypeList()
    {
        return adjSubTypeList;
    }

    public void setAdjSubTypeList(List<AdjBackMoneyInitEntity> adjSubTypeList)
    {
        this.adjSubTypeList = adjSubTypeList;
    }

    public List<AdjBackMoneyInitEntity> getAdjBillTypeList()
    {
        return adjBillTypeList;
    }

    public void setAdjBillTypeList(List<AdjBackMoneyInitEntity> adjBillTypeList)
    {
        this.adjBillTypeList = adjBillTypeList;
    }

    public long getContractNo()
    {
        return contractNo;
    }

    public void setContractNo(long contractNo)
    {
        this.contractNo = contractNo;
    }

}

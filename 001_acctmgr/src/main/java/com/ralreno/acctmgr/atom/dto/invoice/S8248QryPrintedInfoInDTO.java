/*
 * Reads the inputs for querying already printed invoices: an account number, a bill cycle and an
 * optional region code. decode checks the account number first, then the bill cycle, and reads the
 * region code only once the bill cycle is present. A required value that is missing or empty ends
 * decoding with a BusiException.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 查询打印当前订单月的已打印发票
 * 
 */
public class S8248QryPrintedInfoInDTO extends CommonInDTO {


    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7084195956639042181L;


    /**
     * 账户号
     */
    @ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001,
    type = "long", len = "20", desc = "账户号", memo = "略")
    private long contractNo;
   
    
    /**
     * 地市编码
     */
    @ParamDesc(path = "BUSI_INFO.REGION_ID", cons = ConsType.CT001,
    type = "String", len = "20", desc = "地市编码", memo = "略")
    private String regionId;
    
    
    /**
     * 账期
     */
    @ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001,
    type = "int", len = "10", desc = "打印账期", memo = "略")
    private int billCycle;
    



    /**
     * @return the regionId
     */
    public String getRegionId() {
        return regionId;
    }


    /**
     * @param regionId the regionId to set
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }


    public long getContractNo() {
        return contractNo;
    }

    public void setContractNo(long contractNo) {
        this.contractNo = contractNo;
    }

    
    public int getBillCycle() {
        return billCycle;
    }


    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }

    /**
     * 解码
     */
    @Override
    public void decode(MBean bean) {
        super.decode(bean);

        // Both null and empty text count as missing, and the check runs on the raw string before
        // any numeric conversion.
        if(StringUtils.isEmptyOrNull(bean.getStr(getPathByProperName("contractNo")))){
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01003"), 
            "入参用户服务号码不能为空！");
        }
        
        this.contractNo = ValueUtils.longValue(bean.getStr(getPathByProperName("contractNo")));
        
      //获取打印账期
        if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))){
            // Integer.parseInt accepts only a plain decimal int, so a value such as "abc" throws
            // NumberFormatException instead of the BusiException used for a missing value.
            this.billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
            // regionId is optional: when its text is null or empty, the field keeps its previous
            // value, which is null on a fresh object.
            if(StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("regionId")))){
                this.regionId=bean.getStr(getPathByProperName("regionId"));
            }
        }else{
            // Because the account number is checked first, a request missing both values reports
            // error 01003, not 01008.
            throw new BusiException(AcctMgrError.getErrorCode("8000", "01008"),"发票打印账期为空！");
        }
    }
}

/*
 * Request for calculating collection bills over a range of account numbers for one billing cycle,
 * with a district code and a collection return code as extra strings. decode first lets
 * CommonInDTO fill its own fields, then reads each BUSI_INFO value by the path looked up from its
 * property name. The two string fields are stored as read, while the account range and cycle are
 * parsed into numbers.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8225CalCollBillInDTO extends CommonInDTO {

    private static final long serialVersionUID = -464528250041316396L;

    /**
     * 区县编码
     */
    @ParamDesc(path = "BUSI_INFO.DIS_GROUP_ID", cons = ConsType.QUES, desc = "归属区县", len = "10", type = "string", memo = "略")
    private String disGroupId = "";

    /**
     * 托收代码
     */
    @ParamDesc(path = "BUSI_INFO.RETURN_CODE", cons = ConsType.QUES, desc = "托收返回代码", len = "4", type = "string", memo = "略")
    private String collCode = "";

    /**
     * 开始帐户号码
     */
    @ParamDesc(path = "BUSI_INFO.BEGIN_CONTRACT_NO", cons = ConsType.CT001, desc = "开始帐户", len = "18", type = "string", memo = "略")
    private long beginContractNo = 0;

    /**
     * 结束帐户号码
     */
    @ParamDesc(path = "BUSI_INFO.END_CONTRACT_NO", cons = ConsType.CT001, desc = "结束帐户", len = "18", type = "string", memo = "略")
    private long endContractNo = 0;

    /**
     * 计费帐期
     */
    @ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, desc = "查询帐期", len = "6", type = "string", memo = "略")
    private int billCycle = 0;

    public S8225CalCollBillInDTO() {
        super();
    }

    /**
     * The three numeric values go through Long.parseLong and Integer.parseInt, so an empty, null
     * or non-numeric BEGIN_CONTRACT_NO, END_CONTRACT_NO or BILL_CYCLE throws NumberFormatException
     * and decoding stops partway; for example "1000" becomes 1000L.
     */
    @Override
    public void decode(MBean bean) {
        // Must run first so the inherited fields are filled before the BUSI_INFO values are read.
        super.decode(bean);
        // Both strings are stored without parsing and replace their empty-string defaults with
        // whatever getStr returns.
        this.collCode = bean.getStr(getPathByProperName("collCode"));
        this.disGroupId = bean.getStr(getPathByProperName("disGroupId"));
        // Account numbers are declared up to 18 digits, beyond the int range, hence long; decode
        // enforces no ordering between begin and end.
        this.beginContractNo = Long.parseLong(bean.getStr(getPathByProperName("beginContractNo")));
        this.endContractNo = Long.parseLong(bean.getStr(getPathByProperName("endContractNo")));
        this.billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
    }

    public String getDisGroupId() {
        return disGroupId;
    }

    public void setDisGroupId(String disGroupId) {
        this.disGroupId = disGroupId;
    }

    public String getCollCode() {
        return collCode;
    }

    public void setCollCode(String collCode) {
        this.collCode = collCode;
    }

    public long getBeginContractNo() {
        return beginContractNo;
    }

    public void setBeginContractNo(long beginContractNo) {
        this.beginContractNo = beginContractNo;
    }

    public long getEndContractNo() {
        return endContractNo;
    }

    public void setEndContractNo(long endContractNo) {
        this.endContractNo = endContractNo;
    }

    public int getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }

}

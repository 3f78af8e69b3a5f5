/*
 * Request to look up collection information for one account and one billing cycle. decode lets
 * CommonInDTO fill its fields first, then parses both BUSI_INFO values into numbers.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * <pre>
 * 银行托收信息查询
 * </pre>
 */
public class S8225QryCollBillByConInDTO extends CommonInDTO {

    private static final long serialVersionUID = -5257181109666282034L;

    /** 帐户号码 */
    @ParamDesc(path = "BUSI_INFO.CONTRACT_NO", cons = ConsType.CT001, desc = "帐户号码", len = "18", type = "string", memo = "略")
    private long contractNo = 0;

    /** 托收帐期 */

    @ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, desc = "查询帐期", len = "6", type = "string", memo = "略")
    private int billCycle = 0;

    public S8225QryCollBillByConInDTO() {
        super();

    }

    /**
     * Both values are parsed, so each must carry numeric text; an empty, null or non-numeric
     * CONTRACT_NO or BILL_CYCLE throws NumberFormatException.
     */
    @Override
    public void decode(MBean bean) {
        super.decode(bean);
        // Parsed into a long because the account number is declared up to 18 digits; for example
        // "123" becomes 123L.
        this.contractNo = Long.parseLong(bean.getStr(getPathByProperName("contractNo")));
        this.billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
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

}

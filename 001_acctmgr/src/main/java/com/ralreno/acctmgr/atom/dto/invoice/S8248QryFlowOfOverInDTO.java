/*
 * Input for querying finished invoice flows by billing cycle. decode() reads BILL_CYCLE after the
 * common fields and leaves billCycle at 0 when the value is empty or missing.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

/**
 * 查询发票结束流程入参
 */
public class S8248QryFlowOfOverInDTO extends CommonInDTO {

    private static final long serialVersionUID = 6693803249175758820L;

    /**
     * 账期
     */
    @ParamDesc(path = "BUSI_INFO.BILL_CYCLE", cons = ConsType.CT001, type = "int", len = "10", desc = "账期年月", memo = "略")
    private int billCycle;

    public int getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(int billCycle) {
        this.billCycle = billCycle;
    }

    @Override
    public void decode(MBean bean) {
        super.decode(bean);
        if (StringUtils.isNotEmptyOrNull(bean.getStr(getPathByProperName("billCycle")))) {
            // Integer.parseInt throws NumberFormatException on non-numeric text. An absent cycle
            // raises no error, so getBillCycle returns 0 in that case.
            billCycle = Integer.parseInt(bean.getStr(getPathByProperName("billCycle")));
        }
    }
}

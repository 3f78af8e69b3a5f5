/*
 * Input DTO that declares no fields; decode only hands the MBean to the parent.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class SGetDetailTypeInDTO extends CommonInDTO {

    private static final long serialVersionUID = 1L;

    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
    }
}

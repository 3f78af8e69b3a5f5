/*
 * Request with no fields of its own; decode() only delegates to CommonInDTO.decode().
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class SBankQueryInDTO extends CommonInDTO {

    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
    }
}

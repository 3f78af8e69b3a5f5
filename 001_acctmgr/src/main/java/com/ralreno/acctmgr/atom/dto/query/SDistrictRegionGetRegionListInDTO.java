/*
 * Request with no fields of its own; decode() only runs CommonInDTO.decode(), so it reads nothing
 * beyond what the parent decodes.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

public class SDistrictRegionGetRegionListInDTO extends CommonInDTO {

    private static final long serialVersionUID = 4156867255173364945L;

    @Override
    public void decode(MBean mBean) {
        super.decode(mBean);
    }
}

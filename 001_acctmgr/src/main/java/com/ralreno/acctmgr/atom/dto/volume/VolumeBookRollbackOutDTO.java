/*
 * Output DTO that adds no fields of its own. encode returns the superclass bean unchanged.
 */
package com.ralreno.acctmgr.atom.dto.volume;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * @ClassName: VolumeBookRollbackOutDTO
 * @Description: 流量活动预约回滚出参dto
 */

public class VolumeBookRollbackOutDTO extends CommonOutDTO {

    @Override
    public MBean encode() {
        MBean mBean = super.encode();
        return mBean;
    }
}

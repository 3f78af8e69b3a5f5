/*
 * Output DTO that adds no fields of its own. encode returns the superclass bean unchanged.
 */
package com.ralreno.acctmgr.atom.dto.volume;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * @ClassName: VolumeBookDelayOutDTO
 * @Description: 流量活动预约生效出参dto
 */

public class VolumeBookDelayOutDTO extends CommonOutDTO {

    @Override
    public MBean encode() {
        MBean mBean = super.encode();
        return mBean;
    }

}

package com.ralreno.acctmgr.atom.dto.volume;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * @ClassName: VolumeBookShareInDTO
 * @Description: 流量活动预约-使用提前购流量入参dto
 */

public class VolumeBookShareInDTO extends CommonInDTO {

}

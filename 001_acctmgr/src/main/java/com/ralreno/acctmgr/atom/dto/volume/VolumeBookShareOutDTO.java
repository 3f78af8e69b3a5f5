package com.ralreno.acctmgr.atom.dto.volume;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * @ClassName: VolumeBookShareOutDTO
 * @Description: 流量活使用提前购流量预约录入出参dto
 */

public class VolumeBookShareOutDTO extends CommonOutDTO {

}

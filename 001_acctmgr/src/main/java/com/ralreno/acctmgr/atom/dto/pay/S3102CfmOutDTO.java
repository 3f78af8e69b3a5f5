/*
 * Response for the agent-selection confirm call, whose encode adds nothing beyond the parent's
 * common output fields.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 空中充值代理商选择JCF3102_CFM接口输出数据
 */
public class S3102CfmOutDTO extends CommonOutDTO {
    @Override
    public MBean encode() {
		MBean result = super.encode();
        return result;
    }
}

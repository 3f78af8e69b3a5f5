/*
 * Input for the query of red-reversal reason settings; it has no fields of its own, and decode
 * only runs the base decoding.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.jcfx.dt.MBean;

/**
 * 冲红原因配置查询
 * 
 */
public class S8248QueryRedReasonInDTO extends CommonInDTO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 7933264595937882367L;

    /**
     * 解码
     */
    @Override
    public void decode(MBean bean) {
        super.decode(bean);
    }

}

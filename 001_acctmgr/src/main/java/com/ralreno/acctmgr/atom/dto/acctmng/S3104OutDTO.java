/*
 * Response object with no fields of its own, whose encode returns exactly what CommonOutDTO.encode
 * builds.
 */
package com.ralreno.acctmgr.atom.dto.acctmng;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S3104OutDTO extends CommonOutDTO{

    private static final long serialVersionUID = 1L;

    @Override
    public MBean encode(){
        MBean result = super.encode();
        return result;
    }

}

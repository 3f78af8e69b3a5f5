package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 增值税流程发票效验功能
 * 
 */
public class S8248subConCfmInvOutDTO extends CommonOutDTO {


    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 5789517665924178020L;
}

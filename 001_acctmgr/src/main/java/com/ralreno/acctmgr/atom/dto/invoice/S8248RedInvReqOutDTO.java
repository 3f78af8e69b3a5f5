package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 发票冲红申请出参
 * 
 */
public class S8248RedInvReqOutDTO extends CommonOutDTO {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 4319935349270456308L;

    
}

package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 组合效验与BOSS的关系
 * 
 */
public class S8248TaxInvoCompCfmBossOutDTO extends CommonOutDTO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -4080686234115966040L;
}

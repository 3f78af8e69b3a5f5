package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 组合效验与BOSS的关系
 * 
 */
public class S8248TaxInvoCompCfmBossInDTO extends CommonInDTO {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 8318266867493028049L;
}

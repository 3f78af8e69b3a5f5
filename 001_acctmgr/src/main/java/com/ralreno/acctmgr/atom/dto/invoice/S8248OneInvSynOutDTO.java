/*
 * An output type with no fields of its own; its reply is whatever the common output base carries.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 发票信息同步出参
 */
public class S8248OneInvSynOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 5789517665924178020L;

}

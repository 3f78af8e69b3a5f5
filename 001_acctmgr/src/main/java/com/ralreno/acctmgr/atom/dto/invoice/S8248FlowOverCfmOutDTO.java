/*
 * An output type with no fields of its own; its reply is whatever the common output base carries.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8248FlowOverCfmOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = -604301490065077522L;
}

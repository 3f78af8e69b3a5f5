/*
 * An output type with no fields of its own; its reply is whatever the common output base carries.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * @Description: 作废申请出参
 */
public class S8248DisabledInvReqOutDTO extends CommonOutDTO {
    private static final long serialVersionUID = 4319935349270456308L;
}

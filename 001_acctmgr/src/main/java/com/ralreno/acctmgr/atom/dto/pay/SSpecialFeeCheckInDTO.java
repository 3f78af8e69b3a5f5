/*
 * Input for the special-fee check; it declares no fields beyond what CommonInDTO decodes.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 专款专用校验入参
 */
public class SSpecialFeeCheckInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 8016 缴费确认入参
 */
public class S8016CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

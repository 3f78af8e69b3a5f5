package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 8016 缴费确认出参
 */
public class S8016CfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}

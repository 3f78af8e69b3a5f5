package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 冲正确认入参
 */
public class S8056CfmInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 冲正查询入参
 */
public class S8056InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

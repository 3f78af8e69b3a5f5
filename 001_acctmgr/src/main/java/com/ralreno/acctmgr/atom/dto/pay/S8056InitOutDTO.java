package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 冲正查询出参
 */
public class S8056InitOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}

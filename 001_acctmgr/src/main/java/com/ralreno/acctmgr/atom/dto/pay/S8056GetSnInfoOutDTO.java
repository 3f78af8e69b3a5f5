package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 冲正流水查询出参
 */
public class S8056GetSnInfoOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}

package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 冲正流水查询入参
 */
public class SgetPaySnInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 缴费查询入参
 */
public class S8000InitInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

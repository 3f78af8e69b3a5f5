/*
 * Payment record query input that adds no fields to the inherited common input.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 缴费记录查询入参
 */
public class STopPayQryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

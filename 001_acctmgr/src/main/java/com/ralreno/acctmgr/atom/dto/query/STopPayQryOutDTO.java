/*
 * Payment record query output that adds nothing to the inherited common output.
 */
package com.ralreno.acctmgr.atom.dto.query;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 缴费记录查询出参
 */
public class STopPayQryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}

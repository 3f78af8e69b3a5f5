/*
 * Adds no fields or encode logic, so the response carries only what CommonOutDTO writes.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 增票二级账户查询出参
 */
public class S8248QrySecConOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}

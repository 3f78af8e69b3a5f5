/*
 * Adds no fields or decode logic, so the request holds only what CommonInDTO reads.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 增票二级账户查询入参
 */
public class S8248QrySecConInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

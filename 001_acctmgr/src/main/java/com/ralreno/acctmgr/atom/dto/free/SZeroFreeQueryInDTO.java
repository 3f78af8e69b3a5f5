/*
 * Adds no fields; the request carries only what CommonInDTO holds.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**
 * 零免费资源查询入参
 */
public class SZeroFreeQueryInDTO extends CommonInDTO {

	private static final long serialVersionUID = 1L;
}

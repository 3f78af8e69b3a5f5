/*
 * Adds no fields; the reply carries only what CommonOutDTO encodes.
 */
package com.ralreno.acctmgr.atom.dto.free;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

/**
 * 零免费资源查询出参
 */
public class SZeroFreeQueryOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 1L;
}

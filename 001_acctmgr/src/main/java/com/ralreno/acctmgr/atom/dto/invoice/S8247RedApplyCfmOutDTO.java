/*
 * Declares no fields of its own, so the reply holds only what CommonOutDTO defines.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8247RedApplyCfmOutDTO extends CommonOutDTO {

	private static final long serialVersionUID = 6896182443619703498L;

}

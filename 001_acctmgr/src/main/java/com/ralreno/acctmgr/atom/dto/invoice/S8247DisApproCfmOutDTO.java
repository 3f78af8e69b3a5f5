/*
 * Response type that adds no fields to the base output.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8247DisApproCfmOutDTO extends CommonOutDTO{

	private static final long serialVersionUID = 7446010772999260240L;
	

}

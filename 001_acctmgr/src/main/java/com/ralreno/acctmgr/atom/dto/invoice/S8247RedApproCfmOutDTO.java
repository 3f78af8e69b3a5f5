/*
 * Reply of the red-letter invoice approval confirmation; it adds no fields to CommonOutDTO.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;

public class S8247RedApproCfmOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 953546690333137239L;

}

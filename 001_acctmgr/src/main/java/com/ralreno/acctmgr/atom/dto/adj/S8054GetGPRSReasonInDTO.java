/*
 * Input for the S8054 query; it declares no fields and overrides nothing, so all of its decoding
 * comes from CommonInDTO.
 */
package com.ralreno.acctmgr.atom.dto.adj;

import com.ralreno.acctmgr.common.dto.CommonInDTO;

/**    
* <p>Title: com.ralreno.acctmgr.atom.dto.adj.S8054GetGPRSReasonInDTO </p>     
* <p>Description: 调GPRS查询业务(S8054)入参 </p>     
*/
public class S8054GetGPRSReasonInDTO extends CommonInDTO {

	private static final long serialVersionUID = 3997958839511143945L;

}

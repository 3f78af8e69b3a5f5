/*
 * Response for a delete that returns a batch serial number. encode() adds it to the body of the
 * base encoding under the fixed key BATCH_SN, and sends 0 if setBatchSn was never called.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.dt.MBean;

public class S8296DeleteOutDTO extends CommonOutDTO{
	
	private static final long serialVersionUID = 631081615301396929L;
	
	protected long batchSn;

	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setBody("BATCH_SN", batchSn);
		
		return result;
	}

	public long getBatchSn() {
		return batchSn;
	}

	public void setBatchSn(long batchSn) {
		this.batchSn = batchSn;
	}
	
	
	
}

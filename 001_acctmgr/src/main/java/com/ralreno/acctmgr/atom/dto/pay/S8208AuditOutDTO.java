/*
 * Returns the serial of an audited batch under the root key BATCH_SN, added to the bean the parent
 * encodes. It stays 0 when setBatchSn was never called.
 */
package com.ralreno.acctmgr.atom.dto.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8208AuditOutDTO extends CommonOutDTO {
	private static final long serialVersionUID = 955886320979491549L;
	

	@JSONField(name="BATCH_SN")
	@ParamDesc(path = "BATCH_SN", type = "int",
    len = "14", cons = ConsType.CT001, desc = "赠费导入数",memo="略")
	protected long batchSn = 0;
	
	@Override
	public MBean encode() {
		MBean result = super.encode();
		result.setRoot(getPathByProperName("batchSn"), batchSn);
		return result;
	}
	
	public long getBatchSn() {
		return batchSn;
	}

	public void setBatchSn(long batchSn) {
		this.batchSn = batchSn;
	}
}

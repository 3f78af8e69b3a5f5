/*
 * Reads a transfer serial number and a user flag for a print request from an MBean, converting
 * both strings with ValueUtils.
 */
package com.ralreno.acctmgr.atom.dto.invoice;

import com.ralreno.acctmgr.common.dto.CommonInDTO;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class S8014PrintInDTO extends CommonInDTO {
    private static final long serialVersionUID = 2437286863730547360L;

    /**
     * 转账流水
     */
    @ParamDesc(path = "BUSI_INFO.TRANS_SN", cons = ConsType.CT001, type = "long", len = "20", desc = "转账流水", memo = "略")
    private long tranSn;
    
    @ParamDesc(path = "BUSI_INFO.USER_FLAG", cons = ConsType.CT001, type = "long", len = "20", desc = "用户标识", memo = "略")
    private int userFlag;

    @Override
    public void decode(MBean mbean) {
        super.decode(mbean);
        // Both fields are read without the empty-string guard used by other input DTOs, so
        // whatever ValueUtils returns for a missing key is stored as is.
        tranSn = ValueUtils.longValue(mbean.getStr(getPathByProperName("tranSn")));
        userFlag = ValueUtils.intValue(mbean.getStr(getPathByProperName("userFlag")));
    }

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

	public long getTranSn() {
		return tranSn;
	}

	public void setTranSn(long tranSn) {
		this.tranSn = tranSn;
	}

   

}

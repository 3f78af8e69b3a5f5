/*
 * Gives two checks for a phone number. query passes only when the remind-control favour count is
 * non-zero and otherwise throws error 00075, so an empty output means permission was granted.
 * isGprsCmd turns the GPRS-command check into the string flag "1" or "0".
 */
package com.ralreno.acctmgr.atom.impl.billAccount;

import com.ralreno.acctmgr.atom.dto.query.SSmsRightJudgeInDTO;
import com.ralreno.acctmgr.atom.dto.query.SSmsRightJudgeIsGprsCmdInDTO;
import com.ralreno.acctmgr.atom.dto.query.SSmsRightJudgeIsGprsCmdOutDTO;
import com.ralreno.acctmgr.atom.dto.query.SSmsRightJudgeOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.billAccount.ISmsRightJudge;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

@ParamTypes({@ParamType(m = "query", c = SSmsRightJudgeInDTO.class, oc = SSmsRightJudgeOutDTO.class),
	@ParamType(m = "isGprsCmd", c = SSmsRightJudgeIsGprsCmdInDTO.class, oc = SSmsRightJudgeIsGprsCmdOutDTO.class)
})
public class SSmsRightJudge extends AcctMgrBaseService implements ISmsRightJudge {
	protected IBillAccount billAccount;
	
	@Override
	public OutDTO query(InDTO inParam) {
		SSmsRightJudgeInDTO inDto = (SSmsRightJudgeInDTO)inParam;
		String phoneNo=inDto.getPhoneNo();
		// Any positive count is enough; only zero is rejected.
		int count=billAccount.getCntRemindCtrlFav(phoneNo);
		if(count == 0){
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00075"),"用户没有权限升级流量包！");
		}
		SSmsRightJudgeOutDTO outDto = new SSmsRightJudgeOutDTO();
		return outDto;
	}
	@Override
	public OutDTO isGprsCmd(InDTO inParam) {
		SSmsRightJudgeIsGprsCmdInDTO inDto = (SSmsRightJudgeIsGprsCmdInDTO)inParam;
		boolean flag=billAccount.isGprsCmd(inDto.getPhoneNo());
		String outFlag="";
		// true maps to "1" and false to "0", the string form the output DTO carries.
		if(flag){
			outFlag="1";
		}else {
			outFlag="0";
		}
		SSmsRightJudgeIsGprsCmdOutDTO outDto = new SSmsRightJudgeIsGprsCmdOutDTO();
		outDto.setGprsFlas(outFlag);
		return outDto;
	}
	public IBillAccount getBillAccount() {
		return billAccount;
	}
	public void setBillAccount(IBillAccount billAccount) {
		this.billAccount = billAccount;
	}
	
}

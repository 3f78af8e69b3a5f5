/*
 * Opens WLAN access for a phone number. cfm builds a login name from the number plus the
 * "@cmcc-edu" suffix, calls the external EAI_WLAN1008_OPEN service through CrossEntity, and treats
 * a RETN of 0 as success.
 */
package com.ralreno.acctmgr.atom.impl.billAccount;

import com.ralreno.acctmgr.atom.dto.acctmng.SWlanOpenInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SWlanOpenOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.billAccount.IWlanOpen;
import com.ralreno.common.CrossEntity;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.Map;

@ParamTypes({@ParamType(m = "cfm", c = SWlanOpenInDTO.class, oc = SWlanOpenOutDTO.class),})
public class SWlanOpen extends AcctMgrBaseService implements IWlanOpen {
	private IBillAccount billAccount;
	@Override
	public OutDTO cfm(InDTO inParam) {
		SWlanOpenInDTO inDto = (SWlanOpenInDTO) inParam;
		String phoneNo = inDto.getPhoneNo();
		billAccount.getCntWlanOpenW(phoneNo);
		MBean inBean = new MBean();
		inBean.setBody("LOGINNAME", phoneNo + "@cmcc-edu");
		Map<String, String> result = CrossEntity.callService("EAI_WLAN1008_OPEN", inBean);
		log.info("调用PD充值接口返回： "+ result);
		// A missing RETN throws a NullPointerException and a non-numeric one a
		// NumberFormatException, so neither reaches the error-code check below.
		String retn = result.get("RETN").toString();
		int retCode = Integer.parseInt(retn);
		// Any non-zero return code becomes BusiException 12004; on success, an empty output DTO is
		// returned.
		if (retCode != 0) {
			log.error("接口返回失败!");
			throw new BusiException(AcctMgrError.getErrorCode("0000", "12004"), "接口返回失败!");
		}
		SWlanOpenOutDTO outDto = new SWlanOpenOutDTO();
		return outDto;
	}
	public IBillAccount getBillAccount() {
		return billAccount;
	}
	public void setBillAccount(IBillAccount billAccount) {
		this.billAccount = billAccount;
	}

}

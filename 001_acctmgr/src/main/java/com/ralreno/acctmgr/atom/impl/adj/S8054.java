/*
 * Serves two lookups for adjustment screens. getGPRSReason reads reason entries from the public
 * code dictionary and maps each entry's code id and value to a reason code and name. getSPInfo
 * fetches the SP records ordered for a phone number and fails when there are none. Both replies
 * carry a length equal to the list size, and both methods log their input and output.
 */
package com.ralreno.acctmgr.atom.impl.adj;

import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.atom.domains.adj.SpInfoEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.dto.adj.S8054GetGPRSReasonInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8054GetGPRSReasonOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8054GetSPInfoInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8054GetSPInfoOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.adj.I8054;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ParamTypes({
	@ParamType(m = "getGPRSReason",c = S8054GetGPRSReasonInDTO.class,oc = S8054GetGPRSReasonOutDTO.class),
	@ParamType(m = "getSPInfo",c = S8054GetSPInfoInDTO.class,oc = S8054GetSPInfoOutDTO.class)
})
public class S8054  extends AcctMgrBaseService implements I8054{
	
	// Both are filled through the setters below; getGPRSReason needs control and getSPInfo needs
	// prod.
	private IControl control;
	private IProd prod;

	@Override
	public OutDTO getGPRSReason(InDTO inParam) {
		S8054GetGPRSReasonInDTO inDto = (S8054GetGPRSReasonInDTO) inParam;
		log.info("getGPRSReason inDto:" + inDto.getMbean());
		
		//数据库配置原因从pub_code_dict里面查询
		List<PubCodeDictEntity> GPRSReasonList =null;
		// Code class 2421 is queried with the two middle filters null and "1" as the last
		// argument; an empty result gives an empty reason list and length 0, with no error.
		GPRSReasonList = control.getPubCodeList(2421L, null, null, "1");
		
	    /**查询成功后组装成出参格式*/
		List<ComplainAdjReasonEntity> reasonList = new ArrayList<ComplainAdjReasonEntity>();
		for (PubCodeDictEntity pubCodeDictEntity : GPRSReasonList) {
			String codeValue = pubCodeDictEntity.getCodeValue();
			String codeId = pubCodeDictEntity.getCodeId();
			ComplainAdjReasonEntity complainAdjTmp = new ComplainAdjReasonEntity();
			// Each dictionary entry's code id becomes the reason code and its value the display
			// name, in the order the dictionary returns them.
			complainAdjTmp.setReasonCode(codeId);
			complainAdjTmp.setReasonName(codeValue);
			reasonList.add(complainAdjTmp);
		}
		
		S8054GetGPRSReasonOutDTO outDto = new S8054GetGPRSReasonOutDTO();
		outDto.setLenReasonInfo(reasonList.size());
		outDto.setListReasonInfo(reasonList);
		log.info("getGPRSReason outDto:" + outDto.toJson());
		return outDto;
	}

	@Override
	public OutDTO getSPInfo(InDTO inParam) {
		S8054GetSPInfoInDTO inDto = (S8054GetSPInfoInDTO) inParam;
		log.info("getSPInfo inDto:" + inDto.getMbean());
		
	    /**查询用户下所定制的SP相关业务，如果用户无SP订购信息，抛出异常*/
		String phoneNo = inDto.getPhoneNo();
		List<SpInfoEntity> userSPInfoList = new ArrayList<SpInfoEntity>();
		Map inMap = new HashMap();
		inMap.put("PHONE_NO", phoneNo);
		userSPInfoList = prod.qUserSPPdPrcInfo(inMap);
		// Unlike getGPRSReason, an empty result raises 8054/00021 instead of returning an empty
		// list.
		if (userSPInfoList.size() == 0) {
			throw new BaseException(AcctMgrError.getErrorCode("8054", "00021"), "该用户没有SP业务！");
		}
		
	    /**查询成功后组装成出参格式*/
		S8054GetSPInfoOutDTO outDto = new S8054GetSPInfoOutDTO();
		outDto.setLenSPInfo(userSPInfoList.size());
		outDto.setListSPInfo(userSPInfoList);
		log.info("getSPInfo outDto:" + outDto.toJson());
		return outDto;
	}

	// These accessors let the service container inject control and prod.
	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IProd getProd() {
		return prod;
	}

	public void setProd(IProd prod) {
		this.prod = prod;
	}

}

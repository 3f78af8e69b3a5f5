/*
 * Reads and changes a user's dynamic credit limit. query resolves a user id from a phone number or
 * a given id and returns the stored limit and expiry, or zero and empty when there is no record.
 * cfm builds an adjustment holding the old and new limits and passes it to the credit service. It
 * sends it to the update path for opType "Y" and to the apply path for "N", which is refused if
 * the user already has a positive limit. Any other value sends it to the cancel path. cfm then
 * writes an operation log entry and returns the serial number it used. The five collaborators are
 * injected through the setters and must be set before either method runs.
 */
package com.ralreno.acctmgr.atom.impl.cct;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.cct.CctDynamicCreditInfoEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditAdjEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.cct.SDnyCreditCfmInDTO;
import com.ralreno.acctmgr.atom.dto.cct.SDnyCreditCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.cct.SDnyCreditQryInDTO;
import com.ralreno.acctmgr.atom.dto.cct.SDnyCreditQryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.ICredit;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.cct.IDnyCreditOpr;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.util.log.Log;

/**
 * Pairs each service method name with its input and output DTO classes; the casts at the top of
 * query and cfm rely on these pairings.
 */
@ParamTypes({ @ParamType(c = SDnyCreditQryInDTO.class, m = "query", oc = SDnyCreditQryOutDTO.class),
              @ParamType(c = SDnyCreditCfmInDTO.class, m = "cfm", oc = SDnyCreditCfmOutDTO.class ) })
public class SDnyCreditOpr implements IDnyCreditOpr{
	// Collaborators are never created in this class; each one comes from its setter.
	ICredit credit;
	IControl control;
	IRecord record;
	IUser user;
	IGroup group;

	@Override
	public OutDTO query(InDTO inParam) {
		SDnyCreditQryInDTO inDto =(SDnyCreditQryInDTO) inParam;
		String phoneNo="";
		long idNo=0;
		// A given phone number is resolved to a user id first, and a positive idNo in the request
		// then overrides it. Example: the phone resolves to 100 and the request carries 200, so
		// 200 is queried.
		if(StringUtils.isNotEmpty(inDto.getPhoneNo())){
			phoneNo=inDto.getPhoneNo();
			UserInfoEntity userEnt=user.getUserInfo(phoneNo);//--个人用户档案信息
			idNo=userEnt.getIdNo();
		}
		if(inDto.getIdNo()>0)
		{
			idNo=inDto.getIdNo();
		}
		long limitOwe=0;
		String expTime="";
		// idNo stays 0 when neither input is supplied; a missing credit record yields limit 0 and
		// an empty expiry instead of an error.
		CctDynamicCreditInfoEntity creditEnt=credit.getDynamicCredit(idNo);
		if(creditEnt!=null){
		        limitOwe=creditEnt.getLimitOwe();//---动态信用度
		        expTime=creditEnt.getExpTime();//---失效时间
		}
		Log.debug(creditEnt+">>>>>>>>>>>>>>>>");
		
		SDnyCreditQryOutDTO outDto = new SDnyCreditQryOutDTO();
		outDto.setLimitOwe(limitOwe);
		outDto.setExpireTime(expTime);
		outDto.setIdNo(idNo);
		return outDto;
	}
	
	
	
	@Override
	public OutDTO cfm(InDTO inParam) {
		SDnyCreditCfmInDTO inDTO =( SDnyCreditCfmInDTO)inParam;
			Map<String, Object> params=new HashMap<String,Object>();
			long idNo=inDTO.getIdNo();
			long limitOwe=inDTO.getLimitOwe();
			String expireTime = inDTO.getExpireTime();
			String opNote = inDTO.getOpNote();
			long loginAccept = inDTO.getLoginAccept();
			String opCode=inDTO.getOpCode();
			 Log.debug("入参流水："+loginAccept);
			
			String loginNo = inDTO.getLoginNo();
			String groupId = inDTO.getGroupId();

			long userLimitOwe=0;
			// CUR_DATE is kept only for the log entry, where it is parsed with Integer.parseInt,
			// so it must be a plain number.
			Map<String,Object> outMap=control.getSysDate();//---系统时间
			String totalDate=(String)outMap.get("CUR_DATE");
			
			UserInfoEntity userEntity=user.getUserEntity(idNo, "",0L, true);//--个人用户档案信息
			// The region code of the user's group goes into the adjustment record.
			ChngroupRelEntity chnGroupRel=group.getRegionDistinct(userEntity.getGroupId(), "2",inDTO.getProvinceId());//--组织结构表
					
                
			String opType=inDTO.getOpType();
			// The current limit becomes the old limit in the adjustment and decides whether an
			// application may proceed; no record counts as 0.
			CctDynamicCreditInfoEntity dynamicCredit=credit.getDynamicCredit(idNo);//---动态信用度
			if(dynamicCredit!=null){
				userLimitOwe=dynamicCredit.getLimitOwe();//--动态信用度额度
			}else{
				userLimitOwe=0;//--动态信用度额度
			}
			// A request serial of 0 is replaced by a new sequence value; this one number goes into
			// the adjustment, the operation log and the reply.
			if(loginAccept ==0){
				loginAccept =control.getSequence("SEQ_SYSTEM_SN");
			}
			
			CreditAdjEntity creditAdjEntity=new CreditAdjEntity();
			creditAdjEntity.setIdNo(idNo);
			creditAdjEntity.setOldLimitOwe(userLimitOwe);
			creditAdjEntity.setNewLimitOwe(limitOwe);
			creditAdjEntity.setLoginNo(loginNo);
			creditAdjEntity.setExpireTime(expireTime);
			creditAdjEntity.setLoginAccept(loginAccept);
			creditAdjEntity.setPhoneNo(userEntity.getPhoneNo());
			creditAdjEntity.setRegionId(chnGroupRel.getRegionCode());
			creditAdjEntity.setOpCode(opCode);

		Log.debug("loginAccept:"+loginAccept);
		if(opType.equals("Y")){//--- Y:表示修改动态信用度	
			Log.debug(loginNo+"给"+idNo+"用户修改动态信用度");
			creditAdjEntity.setStatus(opType);
			// A blank note gets a default built from the login number and user id; the final note
			// also becomes the log remark.
			if(opNote==null||opNote.equals("")){
				opNote=loginNo+"给"+idNo+"用户修改动态信用度";
			}
			creditAdjEntity.setOpNote(opNote);
			credit.uDnyCredit(creditAdjEntity);
		}else if(opType.equals("N")){//--- N:表示申请动态信用度
			creditAdjEntity.setStatus(opType);
			Log.debug(loginNo+"给"+idNo+"用户申请动态信用度");
			// Example: a current limit of 5000 throws a BusiException and nothing is written; a
			// limit of 0 goes on to apply.
			if(userLimitOwe>0){	
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00012"), "该用户有信用度，不能重复申请");
			}else{
				if(opNote==null||opNote.equals("")){
					opNote=loginNo+"给"+idNo+"用户申请动态信用度";
				}
				creditAdjEntity.setOpNote(opNote);
				credit.applyDnyCredit(creditAdjEntity);
			}
		}else{//--- 其他:表示取消动态信用度
			// Any opType other than "Y" or "N" cancels, and the requested expiry is overwritten
			// with a fixed value before the cancel call.
			creditAdjEntity.setStatus(opType);
			Log.debug(loginNo+"给"+idNo+"用户取消动态信用度");
			creditAdjEntity.setExpireTime("20160101");
			if(opNote==null||opNote.equals("")){
				opNote=loginNo+"给"+idNo+"用户取消动态信用度";
			}
			creditAdjEntity.setOpNote(opNote);
			credit.cancleDnyCredit(creditAdjEntity);
		}
		
		// The log entry is written only after the chosen branch returns without throwing; phone
		// and brand are left empty and the fee is 0.
		LoginOprEntity in=new LoginOprEntity();
		in.setIdNo(idNo);
		in.setBrandId("");
		in.setPhoneNo("");
		in.setPayFee(0L);
		in.setLoginSn(loginAccept);
		in.setLoginNo(loginNo);
		in.setLoginGroup(groupId);
		in.setOpCode(inDTO.getOpCode());
		in.setTotalDate(Integer.parseInt(totalDate));
		in.setRemark(opNote);
		Log.debug(">>>>>>"+in);
		record.saveLoginOpr(in);
		
		SDnyCreditCfmOutDTO outDTO=new SDnyCreditCfmOutDTO();
		outDTO.setLoginAccept(String.valueOf(loginAccept));
		return outDTO;
	}



	/**
	 * @return the credit
	 */
	public ICredit getCredit() {
		return credit;
	}


	/**
	 * @param credit the credit to set
	 */
	public void setCredit(ICredit credit) {
		this.credit = credit;
	}

	/**
	 * @return the control
	 */
	public IControl getControl() {
		return control;
	}

	/**
	 * @param control the control to set
	 */
	public void setControl(IControl control) {
		this.control = control;
	}

	/**
	 * @return the record
	 */
	public IRecord getRecord() {
		return record;
	}

	/**
	 * @param record the record to set
	 */
	public void setRecord(IRecord record) {
		this.record = record;
	}

	/**
	 * @return the user
	 */
	public IUser getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(IUser user) {
		this.user = user;
	}

	/**
	 * @return the group
	 */
	public IGroup getGroup() {
		return group;
	}

	/**
	 * @param group the group to set
	 */
	public void setGroup(IGroup group) {
		this.group = group;
	}
	
}

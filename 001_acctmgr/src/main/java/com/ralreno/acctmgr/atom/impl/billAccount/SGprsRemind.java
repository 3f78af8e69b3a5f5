/*
 * Switches per-phone SMS reminder services on and off, then writes an operator log entry for each
 * change. Five entry points take a request DTO and check the operator code, opcode and on/off
 * flag. They look up the user through the user service and draw one serial number from the control
 * service. They then pick a billing-account call for the requested change and finish by saving a
 * LoginOprEntity through the record service. The four collaborators are injected through the
 * setters and must all be set before any entry point runs.
 */
package com.ralreno.acctmgr.atom.impl.billAccount;

import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.acctmng.SGprsRemindInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SGprsRemindOutDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SGprsTimeRemindInDTO;
import com.ralreno.acctmgr.atom.dto.acctmng.SIntegratedRemindInDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.billAccount.IGprsRemind;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Each entry pairs a method name (m) with the concrete input DTO class (c) and output DTO class
 * (oc) that the framework uses for it; every method below casts its InDTO to the class listed
 * here.
 */
@ParamTypes({
		@ParamType(m="gprsRemind",c=SGprsRemindInDTO.class,oc=SGprsRemindOutDTO.class),
		@ParamType(m="gprsRemindNew",c=SGprsRemindInDTO.class,oc=SGprsRemindOutDTO.class),
		@ParamType(m="gprsInterRemind",c=SGprsRemindInDTO.class,oc=SGprsRemindOutDTO.class),
		@ParamType(m="integratedRemind",c=SIntegratedRemindInDTO.class,oc=SGprsRemindOutDTO.class),
		@ParamType(m="gprsTimeRemind",c=SGprsTimeRemindInDTO.class,oc=SGprsRemindOutDTO.class)
})
public class SGprsRemind extends AcctMgrBaseService implements IGprsRemind {
    //用户信息
	protected IUser user;
    //sequence impl
	protected IControl control;
	//billAccount impl
	protected IBillAccount billAccount;
	//record impl
	protected IRecord record;

	// Handles opcode 6335 only: flag A goes to delGprsShortMsgOffOn, and flag D goes to
	// saveGprsShortMsgOffOn, which also receives ID_NO. No current state is read first, so
	// repeating a request is not rejected here.
	public OutDTO gprsRemind(InDTO inParam) {

        //in parameters
        Map<String, Object> inMap = new HashMap<String, Object>();

        //to get the dto
		SGprsRemindInDTO inDto = (SGprsRemindInDTO) inParam;
		
		String loginNo = inDto.getLoginNo();
		String opCode = inDto.getOpCode();
		String phoneNo = inDto.getPhoneNo();
		String offOnType = inDto.getOpType();
		
		// The opcode check runs before any lookup, so a wrong opcode fails with error 20007
		// without touching the user or sequence services.
		if(!opCode.equals("6335"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20007"),"输入的操作代码不正确!");
		
		// Only the exact uppercase strings A and D pass; anything else, including lowercase, fails
		// with 20008.
		if(!offOnType.equals("A")&&!offOnType.equals("D"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20008"),"输入的开通关闭标志不正确，既不是A，也不是D!");
		
		// The user must exist and have run code A, otherwise 20009 is raised before any sequence
		// number is consumed.
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long idNo = uie.getIdNo();
		if(!uie.getRunCode().equals("A"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20009"),"用户运行状态不正常!");
		
		// Produces an eight-digit year-month-day string that is later parsed into a long for the
		// log's total date, so the format must stay purely numeric.
		String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
		// One serial number per call, used both as LOGIN_ACCEPT in the billing map and as the
		// log's login serial, which ties the two records together.
		long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
		
		// A removes the record and D saves one; only the saving branch needs ID_NO.
		if(offOnType.equals("A"))
		{
			//取消估价短信通知业务
			inMap.put("PHONE_NO",phoneNo);
			inMap.put("OP_CODE",opCode);
			inMap.put("LOGIN_NO", inDto.getLoginNo());
			inMap.put("LOGIN_ACCEPT", loginAccept);
			inMap.put("OFFON_TYPE", offOnType);
			
			billAccount.delGprsShortMsgOffOn(inMap);
		}
		else
		if(offOnType.equals("D"))
		{
			//开通估价短信通知业务
			inMap.put("PHONE_NO",phoneNo);
			inMap.put("ID_NO",idNo);
			inMap.put("OP_CODE",opCode);
			inMap.put("LOGIN_NO", inDto.getLoginNo());
			inMap.put("LOGIN_ACCEPT", loginAccept);
			inMap.put("OFFON_TYPE", offOnType);

			billAccount.saveGprsShortMsgOffOn(inMap);
		}
		
		//------------------------登记操作流水------------------------
		LoginOprEntity loe = new LoginOprEntity();
		// The log is written only after the billing call returns, so any exception above leaves no
		// log entry.
		loe.setLoginSn(loginAccept);
		loe.setLoginNo(loginNo);
		loe.setLoginGroup(inDto.getGroupId());
		loe.setTotalDate(Long.parseLong(sCurDate));
		loe.setIdNo(idNo);
		loe.setPhoneNo(phoneNo);
		// Brand is fixed to 00 here, while integratedRemind and gprsTimeRemind copy the user's own
		// brand.
		loe.setBrandId("00");
		loe.setPayType("0");
		loe.setPayFee(0L);
		loe.setOpCode(opCode);
		
		record.saveLoginOpr(loe);
		
		// The returned DTO has no fields set; success is signalled only by returning without an
		// exception.
		SGprsRemindOutDTO outDto=new SGprsRemindOutDTO();

		return outDto;
	}
	
	// Same flow as gprsRemind but for opcode 6336, and it uses the New billing calls with the
	// flags mapped the other way round: D deletes and A saves with ID_NO.
	public OutDTO gprsRemindNew(InDTO inParam) {

        //in parameters
        Map<String, Object> inMap = new HashMap<String, Object>();

        //to get the dto
		SGprsRemindInDTO inDto = (SGprsRemindInDTO) inParam;
		
		String loginNo = inDto.getLoginNo();
		String opCode = inDto.getOpCode();
		String phoneNo = inDto.getPhoneNo();
		String offOnType = inDto.getOpType();
		
		if(!opCode.equals("6336"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20007"),"输入的操作代码不正确!");
		
		if(!offOnType.equals("A")&&!offOnType.equals("D"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20008"),"输入的开通关闭标志不正确，既不是A，也不是D!");
		
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long idNo = uie.getIdNo();
		if(!uie.getRunCode().equals("A"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20009"),"用户运行状态不正常!");
		
		String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
		long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
		
		if(offOnType.equals("D"))
		{
			//取消估价短信通知业务
			inMap.put("PHONE_NO",phoneNo);
			inMap.put("OP_CODE",opCode);
			inMap.put("LOGIN_NO", inDto.getLoginNo());
			inMap.put("LOGIN_ACCEPT", loginAccept);
			inMap.put("OFFON_TYPE", offOnType);

			billAccount.delGprsShortMsgOffOnNew(inMap);
		}
		else
		if(offOnType.equals("A"))
		{
			//开通估价短信通知业务
			inMap.put("PHONE_NO",phoneNo);
			inMap.put("ID_NO",idNo);
			inMap.put("OP_CODE",opCode);
			inMap.put("LOGIN_NO", inDto.getLoginNo());
			inMap.put("LOGIN_ACCEPT", loginAccept);
			inMap.put("OFFON_TYPE", offOnType);

			billAccount.saveGprsShortMsgOffOnNew(inMap);
			
		}
		
		//------------------------登记操作流水------------------------
		LoginOprEntity loe = new LoginOprEntity();
		loe.setLoginSn(loginAccept);
		loe.setLoginNo(loginNo);
		loe.setLoginGroup(inDto.getGroupId());
		loe.setTotalDate(Long.parseLong(sCurDate));
		loe.setIdNo(idNo);
		loe.setPhoneNo(phoneNo);
		loe.setBrandId("00");
		loe.setPayType("0");
		loe.setPayFee(0L);
		loe.setOpCode(opCode);
		
		record.saveLoginOpr(loe);
		
		SGprsRemindOutDTO outDto=new SGprsRemindOutDTO();

		return outDto;
	}
	
	// Opcode 6337 variant for the international reminder: D saves through saveGprsInterMsgOffOn
	// with ID_NO, and A deletes through delGprsInterMsgOffOn.
	public OutDTO gprsInterRemind(InDTO inParam) {

        //in parameters
        Map<String, Object> inMap = new HashMap<String, Object>();

        //to get the dto
		SGprsRemindInDTO inDto = (SGprsRemindInDTO) inParam;
		
		String loginNo = inDto.getLoginNo();
		String opCode = inDto.getOpCode();
		String phoneNo = inDto.getPhoneNo();
		String offOnType = inDto.getOpType();
		
		if(!opCode.equals("6337"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20007"),"输入的操作代码不正确!");
		
		if(!offOnType.equals("A")&&!offOnType.equals("D"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20008"),"输入的开通关闭标志不正确，既不是A，也不是D!");
		
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long idNo = uie.getIdNo();
		if(!uie.getRunCode().equals("A"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20009"),"用户运行状态不正常");
		
		String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
		long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
		
		if(offOnType.equals("D"))
		{
			//增加国际gprs业务短信通知的开通
			inMap.put("PHONE_NO",phoneNo);
			inMap.put("OP_CODE",opCode);
			inMap.put("ID_NO",idNo);
			inMap.put("LOGIN_NO", inDto.getLoginNo());
			inMap.put("LOGIN_ACCEPT", loginAccept);
			inMap.put("OFFON_TYPE", offOnType);

			billAccount.saveGprsInterMsgOffOn(inMap);
		}
		else
		if(offOnType.equals("A"))
		{
			//增加国际gprs业务短信通知的取消
			inMap.put("PHONE_NO",phoneNo);
			inMap.put("OP_CODE",opCode);
			inMap.put("LOGIN_NO", inDto.getLoginNo());
			inMap.put("LOGIN_ACCEPT", loginAccept);
			inMap.put("OFFON_TYPE", offOnType);

			billAccount.delGprsInterMsgOffOn(inMap);
		}
		
		//------------------------登记操作流水------------------------
		LoginOprEntity loe = new LoginOprEntity();
		loe.setLoginSn(loginAccept);
		loe.setLoginNo(loginNo);
		loe.setLoginGroup(inDto.getGroupId());
		loe.setTotalDate(Long.parseLong(sCurDate));
		loe.setIdNo(idNo);
		loe.setPhoneNo(phoneNo);
		loe.setBrandId("00");
		loe.setPayType("0");
		loe.setPayFee(0L);
		loe.setOpCode(opCode);
		
		record.saveLoginOpr(loe);
		
		SGprsRemindOutDTO outDto=new SGprsRemindOutDTO();

		return outDto;
	}
	
	/**
	 * 综合信息变更提醒业务开通、关闭、永久关闭
	 */
	public OutDTO integratedRemind(InDTO inParam) {

        //in parameters
        Map<String, Object> inMap = new HashMap<String, Object>();

        //to get the dto
		SIntegratedRemindInDTO inDto = (SIntegratedRemindInDTO) inParam;
		
		// opFlag selects which reminder kind is being changed; it is passed to the state lookup
		// and to every billing call.
		String phoneNo = inDto.getPhoneNo();
		String opType = inDto.getOpType();
		String opFlag = inDto.getOpFlag();
		String loginNo = inDto.getLoginNo();
		String opCode = inDto.getOpCode();
		// Only the operator newsms is accepted, so this service can be driven only from the SMS
		// channel.
		if(!loginNo.equals("newsms"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20010"),"输入的操作工号不正确。本业务只能通过短信营业厅办理.");
		if(!opCode.equals("6338"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20007"),"输入的操作代码不正确!");
		// Three target states are allowed: A (on), D (off for now) and E (off permanently). Unlike
		// the other methods, the user's run code is not checked.
		if(!opType.equals("A")&&!opType.equals("D")&&!opType.equals("E"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20011"),"输入的开通关闭标志不正确，既不是A,也不是D,也不是E!");		
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long idNo = uie.getIdNo();
		String brandId = uie.getBrandId();
		
		String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
		long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
		// Reads the current state for this phone and reminder kind; the transition below depends
		// on comparing it with the requested opType.
		String offOnType = billAccount.getOffOnType(phoneNo,opFlag);
		// opType has already been limited to A, D or E, so when it matches the current state
		// exactly one of the three duplicate errors below is always thrown.
		if(opType.equals(offOnType))
		{
			if(offOnType.equals("A"))throw new BusiException(AcctMgrError.getErrorCode("0000","20012"),"该用户已经开通该提醒功能，不能重复开通!");
			if(offOnType.equals("D"))throw new BusiException(AcctMgrError.getErrorCode("0000","20013"),"该用户已经关闭该提醒功能，不能重复关闭!");
			if(offOnType.equals("E"))throw new BusiException(AcctMgrError.getErrorCode("0000","20014"),"该用户已经永久关闭该提醒功能，不能重复关闭!");
		}
		else
		{
			// Transitions, in order: any other state to A deletes the record; A to D or E saves
			// one carrying the new type; D to E updates it; E to D is refused. A non-null current
			// state outside A, D and E with a request of D or E matches no branch, so nothing is
			// changed, yet the log is still written.
			if(opType.equals("A"))
			{//关闭变为开通
				inMap.put("LOGIN_ACCEPT",loginAccept);
				inMap.put("LOGIN_NO",loginNo);
				inMap.put("OP_CODE",opCode);
				inMap.put("PHONE_NO",phoneNo);
				inMap.put("OP_FLAG",opFlag);
				billAccount.delShortMsgOffOn(inMap);
			}
			else if(offOnType.equals("A"))
			{//开通变为永久关闭或定期关闭
				inMap.put("LOGIN_ACCEPT",loginAccept);
				inMap.put("LOGIN_NO",loginNo);
				inMap.put("OP_CODE",opCode);
				inMap.put("PHONE_NO",phoneNo);
				inMap.put("OP_FLAG",opFlag);
				inMap.put("ID_NO",idNo);
				inMap.put("OFFON_TYPE",opType);
				// Example: current A with a request of E saves OFFON_TYPE E together with ID_NO.
				billAccount.saveShortMsgOffOn(inMap);
			}
			else if(offOnType.equals("D")&&opType.equals("E"))
			{//定期关闭变为永久关闭
				inMap.put("LOGIN_ACCEPT",loginAccept);
				inMap.put("LOGIN_NO",loginNo);
				inMap.put("OP_CODE",opCode);
				inMap.put("PHONE_NO",phoneNo);
				inMap.put("OP_FLAG",opFlag);
				inMap.put("OFFON_TYPE",opType);
				// Only OFFON_TYPE changes here, so ID_NO is not sent.
				billAccount.updateShortMsgOffOn(inMap);
			}
			else if(offOnType.equals("E")&&opType.equals("D"))
			{//永久关闭变为定期关闭
				// A permanent off must be turned on before it can become an off-for-now state.
				throw new BusiException(AcctMgrError.getErrorCode("0000","20015"),"该用户已经永久关闭该提醒功能，需要先开通才能办理当月关闭!");
			}
		}
		//------------------------登记操作流水------------------------
		LoginOprEntity loe = new LoginOprEntity();
		loe.setLoginSn(loginAccept);
		loe.setLoginNo(loginNo);
		loe.setLoginGroup(inDto.getGroupId());
		loe.setTotalDate(Long.parseLong(sCurDate));
		loe.setIdNo(idNo);
		loe.setPhoneNo(phoneNo);
		// The brand comes from the looked-up user rather than a constant.
		loe.setBrandId(brandId);
		loe.setPayType("0");
		loe.setPayFee(0L);
		loe.setOpCode(opCode);
		
		record.saveLoginOpr(loe);
		SGprsRemindOutDTO outDto=new SGprsRemindOutDTO();
		return outDto;
	}
	
	// Timed usage reminder for opcode 6339: the same newsms and flag checks apply as above, plus
	// the run-code check, and the current state comes from getTimeOffOnType.
	public OutDTO gprsTimeRemind(InDTO inParam) {

        //in parameters
        Map<String, Object> inMap = new HashMap<String, Object>();

        //to get the dto
		SGprsTimeRemindInDTO inDto = (SGprsTimeRemindInDTO) inParam;
		
		String phoneNo = inDto.getPhoneNo();
		String opType = inDto.getOpType();
		String opFlag = inDto.getOpFlag();
		String callCycle = inDto.getCallCycle();
		
		String loginNo = inDto.getLoginNo();
		String opCode = inDto.getOpCode();
		if(!loginNo.equals("newsms"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20010"),"输入的操作工号不正确。本业务只能通过短信营业厅办理.");
		if(!opCode.equals("6339"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20007"),"输入的操作代码不正确!");
		if(!opType.equals("A")&&!opType.equals("D"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20008"),"输入的开通关闭标志不正确，既不是A，也不是D!");	
		
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long idNo = uie.getIdNo();
		String brandId = uie.getBrandId();
		if(!uie.getRunCode().equals("A"))
			throw new BusiException(AcctMgrError.getErrorCode("0000","20009"),"用户运行状态不正常");
		
		String sCurDate = DateUtil.format(new Date(), "yyyyMMdd");
		long loginAccept = control.getSequence("SEQ_SYSTEM_SN");
		String offOnType = billAccount.getTimeOffOnType(phoneNo,opFlag);
		
		if(opType.equals(offOnType))
		{
			// opType is only A or D here, so a match that is not A must be D and gets 20017.
			if(offOnType.equals("A"))throw new BusiException(AcctMgrError.getErrorCode("0000","20016"),"该用户已经开通定时流量提醒功能，不能重复开通!");
			throw new BusiException(AcctMgrError.getErrorCode("0000","20017"),"该用户已经关闭定时流量提醒功能，不能重复关闭!");
		}
		else
		{
			// D deletes the timed record; the else branch can only be A and saves a new one.
			if(opType.equals("D"))
			{//关闭定时流量通知
				inMap.put("LOGIN_ACCEPT",loginAccept);
				inMap.put("LOGIN_NO",loginNo);
				inMap.put("OP_CODE",opCode);
				inMap.put("PHONE_NO",phoneNo);
				inMap.put("OP_FLAG",opFlag);
				billAccount.delShortMsgTimeOffOn(inMap);
			}
			else 
			{//开通定时流量通知
				inMap.put("LOGIN_ACCEPT",loginAccept);
				inMap.put("LOGIN_NO",loginNo);
				inMap.put("OP_CODE",opCode);
				inMap.put("PHONE_NO",phoneNo);
				inMap.put("OP_FLAG",opFlag);
				inMap.put("ID_NO",idNo);
				inMap.put("OFFON_TYPE",opType);
				// callCycle is sent only when the reminder is turned on and is passed through
				// without any check here.
				inMap.put("CALL_CYCLE",callCycle);
				billAccount.saveShortMsgTimeOffOn(inMap);
			} 
		}
		//------------------------登记操作流水------------------------
		LoginOprEntity loe = new LoginOprEntity();
		loe.setLoginSn(loginAccept);
		loe.setLoginNo(loginNo);
		loe.setLoginGroup(inDto.getGroupId());
		loe.setTotalDate(Long.parseLong(sCurDate));
		loe.setIdNo(idNo);
		loe.setPhoneNo(phoneNo);
		loe.setBrandId(brandId);
		loe.setPayType("0");
		loe.setPayFee(0L);
		loe.setOpCode(opCode);
		
		record.saveLoginOpr(loe);
		
		SGprsRemindOutDTO outDto=new SGprsRemindOutDTO();

		return outDto;
	}	
	
	// The accessors below expose and inject the four collaborators; every entry point calls user,
	// control, billAccount and record directly, so none may be left unset.
	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}

	public IBillAccount getBillAccount() {
		return billAccount;
	}

	public void setBillAccount(IBillAccount billAccount) {
		this.billAccount = billAccount;
	}

	public IRecord getRecord() {
		return record;
	}

	public void setRecord(IRecord record) {
		this.record = record;
	}
}

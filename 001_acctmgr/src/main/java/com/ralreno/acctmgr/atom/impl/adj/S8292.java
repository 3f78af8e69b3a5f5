/*
 * Maintains a three-level tree of reason codes in code classes 2410, 2411 and 2412, scoped to the
 * parent group of the operator's group. Every operation resolves the group the same way: it takes
 * the group id from the input, or else from the login's record, then asks the group DAO for the
 * level "2" region entry and uses its parent group id for all reason lookups. query and
 * getReasonInfo only read. add inserts a new code row and writes an operation-log row. del first
 * refuses to remove a reason that still has children, then marks it status "0" and writes a log
 * row. The five DAO fields are set through the setters and must be populated before any method
 * runs.
 */
package com.ralreno.acctmgr.atom.impl.adj;

import com.ralreno.acctmgr.atom.domains.adj.ComplainAdjReasonEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.dto.adj.S8292AddInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292AddOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292DelInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292DelOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292QueryInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292QueryOutDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292QueryReasonInDTO;
import com.ralreno.acctmgr.atom.dto.adj.S8292QueryReasonOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IAdj;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.adj.I8292;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BaseException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**  
 * <p>Title: 投诉退费原因信息维护</p>  
 * <p>Description: 查询、新增和删除操作</p>  
 * @ClassName S8292.java  
 */
@ParamTypes( {
		// Each entry pairs a method name with its input and output DTO classes; the cast on the
		// first line of each method assumes this pairing and would throw ClassCastException on any
		// other input type.
		@ParamType(m = "add",
	              c = S8292AddInDTO.class, oc = S8292AddOutDTO.class),
	   @ParamType(m = "query",
	              c = S8292QueryInDTO.class, oc = S8292QueryOutDTO.class),
	   @ParamType(m = "del",
	              c = S8292DelInDTO.class, oc = S8292DelOutDTO.class),
	   @ParamType(m = "getReasonInfo", c = S8292QueryReasonInDTO.class, oc = S8292QueryReasonOutDTO.class)
	   })
public class S8292 extends AcctMgrBaseService implements I8292 {
	
	/**  
	 * @Fields adj: 调账
	 */ 
	private IAdj adj;
	/**  
	 * @Fields group: 集团DAO
	 */ 
	private IGroup group;
	/**  
	 * @Fields login: 登录DAO
	 */ 
	private ILogin login;
	/**  
	 * @Fields record: 操作记录DAO
	 */ 
	private IRecord record;
	/**  
	 * @Fields control: 控制DAO
	 */ 
	private IControl control;
	
	/**
	 * @Description: 查询退费原因
	 * @param inParam
	 * @return OutDTO
	 */
	@Override
	public OutDTO query(InDTO inParam) {
		
		//出参接收对象
		S8292QueryOutDTO outDto = null;
		//入参接收对象
		S8292QueryInDTO inDto = (S8292QueryInDTO)inParam;
		log.info("8292 query inDto:"+inDto.getMbean());
		
		// codeClass2 stays null unless a second-level code is supplied, and the literal "Value"
		// counts as no filter, so the lookup then covers every second-level code under the first
		// code.
		String codeClass2 = null;
		String reasoncode = inDto.getFirstCode();
		// Only rows in status "1" or "2" are listed; del sets rows to "0", which keeps deleted
		// reasons out of this result.
		String[] status = new String[] {"1", "2"};
		if(StringUtils.isNotEmptyOrNull(inDto.getSecondCode()) && !"Value".equals(inDto.getSecondCode())) {
			codeClass2 = inDto.getSecondCode();
		}
		
		String provinceId = inDto.getProvinceId();
		String loginNo = inDto.getLoginNo();
		String groupId = inDto.getGroupId();
		// An empty group id is replaced by the group on the login's record, so loginNo and
		// provinceId must identify an existing login.
		if(StringUtils.isEmptyOrNull(groupId)){
			groupId = login.getLoginInfo(loginNo, provinceId).getGroupId();
		}
		
		// The parent group id, not the operator's own group, scopes the reason rows, so every
		// operator under one parent sees and edits the same set.
		String parentGroupId = group.getRegionDistinct(groupId, "2",provinceId).getParentGroupId();
		
		//查询退费原因
		List<ComplainAdjReasonEntity> reasonList = adj.getAdjReasonInfo(reasoncode, codeClass2, status, parentGroupId);
		List<ComplainAdjReasonEntity> reasonNewList = new ArrayList<ComplainAdjReasonEntity>();
		// Rows are changed in place and copied into a new list. A missing code or name at level
		// two or three is shown as "-T", so the caller always gets a non-empty label for each
		// level.
		for(ComplainAdjReasonEntity complainAdjReasonEntity: reasonList){
			//判断原因级别是否为空
			if(StringUtils.isEmptyOrNull(complainAdjReasonEntity.getSecondCode()) || StringUtils.isEmptyOrNull(complainAdjReasonEntity.getSecondName())){
			    complainAdjReasonEntity.setSecondName("-T");
			}
			if(StringUtils.isEmptyOrNull(complainAdjReasonEntity.getThirdCode()) || StringUtils.isEmptyOrNull(complainAdjReasonEntity.getThirdName())){
			    complainAdjReasonEntity.setThirdName("-T");
			}
			reasonNewList.add(complainAdjReasonEntity);
		}
		outDto = new S8292QueryOutDTO();
		// The count is taken from the same list that is returned, so the two always agree.
		outDto.setLenReasonInfo(reasonNewList.size());
		outDto.setListReasonInfo(reasonNewList);
		
		log.info("8292 query outDto:"+outDto.toJson());
		return outDto;
	}
	
	/**
	 * @Description: 新增操作
	 * @param inParam
	 * @return OutDTO
	 */
	@Override
	public OutDTO add(InDTO inParam) {
		
		//出参接收对象
		S8292AddOutDTO outDto = null;
		//入参接收对象
		S8292AddInDTO inDto = (S8292AddInDTO)inParam;
		log.info("8292 add inDto:"+inDto.getMbean());
		
		
		String reasonCode = inDto.getReasonCode();
		String reasonFlag = inDto.getReasonFlag();
		String reasonName = inDto.getReasonName();
		String loginNo = inDto.getLoginNo();
		String groupId = inDto.getGroupId();
		String provinceId = inDto.getProvinceId();
		String spFlag = inDto.getSpFlag();
		
		if(StringUtils.isEmptyOrNull(groupId)){
			groupId = login.getLoginInfo(loginNo, provinceId).getGroupId();
		}
		
		String parentGroupId = group.getRegionDistinct(groupId, "2",provinceId).getParentGroupId();
		
		// The flag picks the level: "1" gives class 2410 with the status taken from spFlag; "2"
		// and "3" give 2411 and 2412 and take their status from the first row found for reasonCode
		// one level up. That lookup must return at least one row, or get(0) throws.
		long codeClass = 0;
		String status = "";
		if(reasonFlag.equals("1")){
			codeClass = 2410;
			status = spFlag;
		}else if(reasonFlag.equals("2")){
			codeClass = 2411;
			List<PubCodeDictEntity> adjReasonList = new ArrayList<PubCodeDictEntity>();
			adjReasonList = adj.getReaosnCodeList(2410L, null, parentGroupId, null, reasonCode, null);
			status = adjReasonList.get(0).getStatus();
		}else if(reasonFlag.equals("3")){
			codeClass = 2412;
			List<PubCodeDictEntity> adjReasonListThree = new ArrayList<PubCodeDictEntity>();
			adjReasonListThree = adj.getReaosnCodeList(2411L, null, parentGroupId, null, reasonCode, null);
			status = adjReasonListThree.get(0).getStatus();
		}else{
			throw new BaseException(AcctMgrError.getErrorCode("8292", "00003"), "入参退费原因标志错误，请检验！");
		}
		// curTime has 14 digits in yyyyMMddHHmmss form; its first 8 digits (yyyyMMdd) become
		// totalDate, which goes to both the log row and the response.
		String curTime = DateUtil.format(new Date(),"yyyyMMddHHmmss");
		long totalDate = Long.parseLong(curTime.substring(0, 8).toString());
		
		// The sequence number is drawn before the duplicate check, so a rejected add still uses
		// one up.
		long oprSn = control.getSequence("SEQ_SYSTEM_SN");
		
		// The new code id is the largest existing id for this class and parent group plus one.
		// With no rows, the seed is the class followed by "000": for class 2411 that is "2411000",
		// so the first id is 2411001.
		String maxReasonCode  = "";		
		if(StringUtils.isEmptyOrNull(adj.getMaxCodeId(codeClass, parentGroupId))){
			maxReasonCode =  codeClass + "000";
		}else{
			maxReasonCode  = adj.getMaxCodeId(codeClass, parentGroupId);
		}
		long codeId = Long.parseLong(maxReasonCode) + 1l;
		
		// A row with the same class, parent group, name and status counts as a duplicate and
		// aborts with error 00002 before anything is written.
		if(adj.isReasonInfo(codeClass, parentGroupId,reasonName, status)){
			throw new BaseException(AcctMgrError.getErrorCode("8292", "00002"), "该退费原因已经存在！");
		}
		
		PubCodeDictEntity adjReasonEnt = new PubCodeDictEntity();
		adjReasonEnt.setBeginTime(curTime);
		adjReasonEnt.setCodeClass(Integer.valueOf(String.valueOf(codeClass)));
		adjReasonEnt.setCodeDesc("");
		adjReasonEnt.setCodeId(String.valueOf(codeId));
		adjReasonEnt.setCodeName(reasonName);
		// reasonCode is stored as the code value. For flags "2" and "3" it is also the key used
		// above to find the upper-level row.
		adjReasonEnt.setCodeValue(reasonCode);
		adjReasonEnt.setEndTime("20200101144928");
		adjReasonEnt.setGroupId(parentGroupId);
		adjReasonEnt.setLoginNo(loginNo);
		adjReasonEnt.setStatus(status);
		
		//记录新增原因
		adj.insReason(adjReasonEnt);
		
		// The log row carries the same oprSn and totalDate that are returned, so a caller can
		// match its response to the log entry.
		LoginOprEntity loginOprEnt = new LoginOprEntity();
		loginOprEnt.setBrandId("");
		loginOprEnt.setIdNo(0L);
		loginOprEnt.setLoginGroup(groupId);
		loginOprEnt.setLoginNo(loginNo);
		loginOprEnt.setLoginSn(oprSn);
		loginOprEnt.setOpCode("8292");
		loginOprEnt.setOpTime(curTime);
		loginOprEnt.setPayFee(0L);
		loginOprEnt.setPhoneNo("");
		loginOprEnt.setRemark("投诉退费原因维护--增加");
		loginOprEnt.setPayType("0");
		loginOprEnt.setTotalDate(totalDate);
		
		//记录操作日志表
		record.saveLoginOpr(loginOprEnt);
		
		outDto = new S8292AddOutDTO();
		outDto.setOprSn(oprSn);
		outDto.setTotalDate(totalDate);
		log.info("8292 add outDto:"+outDto.toJson());
		return outDto;
	}
	
	/**
	 * @Description: 删除操作
	 * @param inParam
	 * @return OutDTO
	 */
	@Override
	public OutDTO del(InDTO inParam) {
		
		//出参接收对象
		S8292DelOutDTO outDto = null;
		//入参接收对象
		S8292DelInDTO inDto = (S8292DelInDTO)inParam;
		log.info("8292 del inDto:"+inDto.getMbean());
		
		String reasonCode = inDto.getReasonCode();
		String reasonFlag = inDto.getReasonFlag();
		String loginNo = inDto.getLoginNo();
		String groupId = inDto.getGroupId();
		String provinceId = inDto.getProvinceId();
		
		if(StringUtils.isEmptyOrNull(groupId)){
			groupId = login.getLoginInfo(loginNo, provinceId).getGroupId();
		}
		
		// The timestamp and sequence number come before validation, as in add, so a failed delete
		// still uses a sequence number.
		String curTime = DateUtil.format(new Date(),"yyyyMMddHHmmss");
		long totalDate = Long.parseLong(curTime.substring(0, 8).toString());
		
		long oprSn = control.getSequence("SEQ_SYSTEM_SN");
		
		String parentGroupId = group.getRegionDistinct(groupId, "2",provinceId).getParentGroupId();
		
		// The status array lists which child statuses count as live for the child check below. The
		// array set for flag "3" is never read, because level three has no lower level to check.
		int codeClass = 0;
		String[] status = null;
		if(reasonFlag.equals("1")){
			codeClass = 2410;
			status = new String[] {"1","2"};
		}else if(reasonFlag.equals("2")){
			codeClass = 2411;
			status = new String[] {"1","2"};
		}else if(reasonFlag.equals("3")){
			codeClass = 2412;
			status = new String[] {"1"};
		}else{
			throw new BaseException(AcctMgrError.getErrorCode("8292", "00004"), "入参退费原因标志错误，请检验！");
		}
		
		// codeClass + 1 is the next level down: for flag "1", class 2410 checks children in 2411.
		// A live child in status "1" or "2" blocks the delete with error 00005.
		if(reasonFlag.equals("1") || reasonFlag.equals("2")){
			if(adj.isLowerReason(codeClass+1, parentGroupId, reasonCode, null, status)){
				 throw new BaseException(AcctMgrError.getErrorCode("8292", "00005"), "该退费原因存在下级退费原因，请先删除其下级退费原因！");
			}
		}
		// Deletion is a status change to "0", not a row removal. A result of 0 means no row
		// matched class, parent group and code, and raises 00006 before any log row is written.
		int result = adj.updateReasonStatus(codeClass, parentGroupId, reasonCode, "0");		
		if(result == 0){
			throw new BaseException(AcctMgrError.getErrorCode("8292", "00006"), "更新退费原因状态出错，原因代码【"+reasonCode+"】，请核查！");
		}
		
		LoginOprEntity loginOprEnt = new LoginOprEntity();
		loginOprEnt.setBrandId("");
		loginOprEnt.setIdNo(0L);
		loginOprEnt.setLoginGroup(groupId);
		loginOprEnt.setLoginNo(loginNo);
		loginOprEnt.setLoginSn(oprSn);
		loginOprEnt.setOpCode("8292");
		loginOprEnt.setOpTime(curTime);
		loginOprEnt.setPayFee(0L);
		loginOprEnt.setPhoneNo("");
		loginOprEnt.setRemark("投诉退费原因维护--删除");
		loginOprEnt.setPayType("0");
		loginOprEnt.setTotalDate(totalDate);
		
		//记录操作日志表
		record.saveLoginOpr(loginOprEnt);
		
		outDto = new S8292DelOutDTO();
		outDto.setOprSn(oprSn);
		outDto.setTotalDate(totalDate);
		log.info("8292 del outDto:"+outDto.toJson());
		return outDto;
	}
	
	
	/**
	 * @Description: 获取退费原因
	 * @param inParam
	 * @return OutDTO
	 */
	@Override
	public OutDTO getReasonInfo(InDTO inParam) {
		
		//入参接收对象
		S8292QueryReasonInDTO inDto = (S8292QueryReasonInDTO)inParam;
		//出参接收对象
		S8292QueryReasonOutDTO outDto = new S8292QueryReasonOutDTO();
		log.info("8292 getReasonInfo inDto:"+inDto.getMbean());
		
		// Unlike the other methods, outDto is built before validation, so an early return yields a
		// response with no reason list set.
		String reasonFlag = inDto.getReasonFlag();
		String reasonCode = inDto.getReasonCode();
		String loginNo = inDto.getLoginNo();
		String groupId = inDto.getGroupId();
		String provinceId = inDto.getProvinceId();
		String opCode = inDto.getOpCode();//区分8292 原因查询查询SP原因
		
		if(StringUtils.isEmptyOrNull(groupId)){
			groupId = login.getLoginInfo(loginNo, provinceId).getGroupId();
		}
		String parentGroupId = group.getRegionDistinct(groupId, "2",provinceId).getParentGroupId();
		
		List<PubCodeDictEntity> ajdReasonList = null ;
		// Flag "1" lists every top-level code in the parent group, while flags "2" and "3" list
		// the children of reasonCode and return at once when it is empty.
		if(reasonFlag.equals("1")){
			ajdReasonList = adj.getReaosnCodeList(2410l, null, parentGroupId, new String[]{"1","2"}, null,null);
		}else if(reasonFlag.equals("2")){
			if(StringUtils.isEmpty(reasonCode)){
				return outDto;
			}else{
				ajdReasonList = adj.getReaosnCodeList(2411l, reasonCode, parentGroupId, new String[]{"1","2"}, null,null);
			}
		}else if(reasonFlag.equals("3")){
			if(StringUtils.isEmpty(reasonCode)){
				return outDto;
			}else{
				// Code "0000" is handled apart from the others: class 2412 rows are read without
				// the parent-group filter and only in status "4", and the last argument is "3" for
				// pageFlag "1" and "2" for pageFlag "2".
				if(reasonCode.equals("0000")){
					//判断受理1 还是撤单2
					String pageFlag = inDto.getPageFlag();
					if(pageFlag.equals("1")){
						ajdReasonList = adj.getReaosnCodeList(2412l, reasonCode, null, new String[]{"4"}, null,"3");
					}else if(pageFlag.equals("2")){
						ajdReasonList = adj.getReaosnCodeList(2412l, reasonCode, null, new String[]{"4"}, null,"2");
					}
				}else{
					ajdReasonList = adj.getReaosnCodeList(2412l, reasonCode, parentGroupId, new String[]{"1","2"}, null,null);
				}
				
			}
		}else{
			throw new BaseException(AcctMgrError.getErrorCode("8292", "00001"), "退费原因标志传入错误，请检查！");
		}
		
		List<ComplainAdjReasonEntity> reasonList = new ArrayList<ComplainAdjReasonEntity>();
		// Each dictionary row becomes a code id and name pair. Only when opCode is "8292" is the
		// name prefixed by status: status "2" gets the "SP原因->" prefix and any other status gets
		// "非SP原因->". opCode must therefore be non-null.
		for(PubCodeDictEntity codeDictEnt:ajdReasonList){
			String reasonCodeTmp = codeDictEnt.getCodeId();
			String codeName = codeDictEnt.getCodeName();
			String spStatus = codeDictEnt.getStatus();
			String reasonName=codeName;
			ComplainAdjReasonEntity reasonEnt = new ComplainAdjReasonEntity();
			if(opCode.equals("8292")){
				if(spStatus.equals("2")){
					reasonName = "SP原因->"+reasonName;
				}else{
					reasonName = "非SP原因->"+reasonName;
				}
			}
			reasonEnt.setReasonCode(reasonCodeTmp);
			reasonEnt.setReasonName(reasonName);
			reasonList.add(reasonEnt);
		}
		outDto.setLenReasonInfo(reasonList.size());
		outDto.setListReasonInfo(reasonList);
		log.info("8292 getReasonInfo outDto:"+outDto.toJson());
		return outDto;
	}
	
	// These accessors are how the DAO fields are filled in; none of the service methods set them.
	public IAdj getAdj() {
		return adj;
	}
	
	public void setAdj(IAdj adj) {
		this.adj = adj;
	}
	
	public IGroup getGroup() {
		return group;
	}
	
	public void setGroup(IGroup group) {
		this.group = group;
	}
	
	public ILogin getLogin() {
		return login;
	}
	
	public void setLogin(ILogin login) {
		this.login = login;
	}
	
	public IRecord getRecord() {
		return record;
	}
	
	public void setRecord(IRecord record) {
		this.record = record;
	}
	
	public IControl getControl() {
		return control;
	}
	
	public void setControl(IControl control) {
		this.control = control;
	}
}

/*
 * Serves four credit operations, and each one casts the generic InDTO to its own input type.
 * query, queryDetail and cfm look up the subscriber through user (phone to id), then call credit
 * with a string-keyed map. query and queryDetail also get a region code through group for the
 * credit lookups. cfm runs eligibility checks and then writes one operation record through record,
 * numbered by a sequence from control. The five collaborator fields are set through setters, and
 * every operation uses some of them without null checks.
 */
package com.ralreno.acctmgr.atom.impl.cct;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditDetailEntity;
import com.ralreno.acctmgr.atom.domains.cct.CreditInfoEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.GroupchgInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.dto.cct.SCreditCfmInDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditQryDetailInDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditQryDetailOutDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditQryInDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditQryOutDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditQueryForCrmInDTO;
import com.ralreno.acctmgr.atom.dto.cct.SCreditQueryForCrmOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.inter.cct.ICredit;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;
import com.ralreno.jcfx.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * Each entry pairs a method name (m) with the input class (c) and output class (oc) that the
 * method casts to and builds, so a different DTO type at run time ends in ClassCastException.
 */
@ParamTypes({
		@ParamType(m = "query", c = SCreditQryInDTO.class, oc = SCreditQryOutDTO.class),
		@ParamType(m = "queryDetail", c = SCreditQryDetailInDTO.class, oc = SCreditQryDetailOutDTO.class),
		@ParamType(m = "cfm", c = SCreditCfmInDTO.class, oc = SCreditCfmOutDTO.class),
		@ParamType(m = "queryForCrm", c = SCreditQueryForCrmInDTO.class, oc = SCreditQueryForCrmOutDTO.class) })
public class SCredit extends AcctMgrBaseService implements ICredit {
	protected IUser user;
	// Written fully qualified because the class itself implements the other ICredit imported from
	// inter.cct, and both simple names would clash.
	protected com.ralreno.acctmgr.atom.entity.inter.ICredit credit;
	protected IGroup group;
	protected IControl control;
	protected IRecord record;

	public OutDTO query(InDTO inParam) {
		SCreditQryInDTO sCreditQryInDTO = (SCreditQryInDTO) inParam;
		SCreditQryOutDTO sCreditQryOutDTO;
		log.info("inDTO:" + sCreditQryInDTO.getMbean());
		// These defaults are returned unchanged when IS_CREDIT is "0" or a field is blank: code
		// "-1", the default grade name, online time "0" and zero amounts.
		int nOverFee = 0;
		int nLimitDays = 0;
		long lIdNo = 0;
		int nSingleStopDays = 0;
		String vOnLineTime = "0";
		long lConsume = 0;
		int cnt = 0;
		String vSpecialList = "";
		String vNoticeMsg = "";
		String vCreditCode = "-1";
		String vCreditName = "暂未享受星级服务";
		String vBeginTime = "";
		String vEndTime = "";
		String beginYear = "";
		String beginMonth = "";
		String beginDay = "";
		String endDay = "";
		String endYear = "";
		String endMonth = "";
		long t1 = System.currentTimeMillis();
		String sPhoneNo = null;
		if (StringUtils.isNotEmpty(sCreditQryInDTO.getPhoneNo())) {
			sPhoneNo = sCreditQryInDTO.getPhoneNo();
		}
		if (StringUtils.isNotEmpty(sCreditQryInDTO.getIdNo())) {
			// A non-numeric id makes Long.parseLong throw NumberFormatException.
			lIdNo = Long.parseLong(sCreditQryInDTO.getIdNo());
		}
		// The id is used only to find a phone when no phone was given. If neither is given,
		// sPhoneNo stays null and is passed to getUserInfo as is.
		if (lIdNo != 0 && StringUtils.isEmpty(sPhoneNo)) {
			UserInfoEntity result = user.getUserEntity(lIdNo, null, null, true);
			sPhoneNo = result.getPhoneNo();
		}
		UserInfoEntity uie = user.getUserInfo(sPhoneNo);
		String groupId = uie.getGroupId();
		// The id from the phone lookup replaces any id parsed from the input.
		lIdNo = uie.getIdNo();
		ChngroupRelEntity cgre = group.getRegionDistinct(groupId, "2", sCreditQryInDTO.getProvinceId());
		String sRegionCode = cgre.getRegionCode();
		Map<String, Object> inMap = new HashMap<>();
		inMap.put("ID_NO", lIdNo);
		inMap.put("REGION_CODE", sRegionCode);
		// LIST_TYPE is always the empty string here, because vSpecialList is never reassigned.
		inMap.put("LIST_TYPE", vSpecialList);
		log.debug("查询信用度信息的入参：" + inMap);
		Map<String, Object> creditMap = credit.getCreditInfo(inMap);
		if (creditMap != null && !creditMap.isEmpty()) {
			// IS_CREDIT must be present in a non-empty result, since equals is called on the value
			// itself. A value of "0" yields only the notice message on top of the defaults.
			if (creditMap.get("IS_CREDIT").equals("0")) {
				vNoticeMsg = "您已取消信用服务，按照欠费即停原则执行。";
			} else {
				vBeginTime = (String) creditMap.get("BEGIN_TIME");
				vEndTime = (String) creditMap.get("END_TIME");
				// Both times need at least eight characters: positions 0–3, 4–5 and 6–7 are cut
				// out, and a shorter string throws StringIndexOutOfBoundsException.
				beginDay = vBeginTime.substring(6, 8);
				beginYear = vBeginTime.substring(0, 4);
				beginMonth = vBeginTime.substring(4, 6);
				endDay = vEndTime.substring(6, 8);
				endYear = vEndTime.substring(0, 4);
				endMonth = vEndTime.substring(4, 6);
				// Each optional field replaces its default only when present and non-empty.
				// CONSUME is parsed as long and the day and fee fields as int, so non-numeric text
				// throws NumberFormatException.
				if (creditMap.get("CREDIT_CODE") != null && !creditMap.get("CREDIT_CODE").equals("")) {
					vCreditCode = creditMap.get("CREDIT_CODE").toString().trim();
				}
				if ((String) creditMap.get("CREDIT_NAME") != null && !creditMap.get("CREDIT_NAME").equals("")) {
					vCreditName = creditMap.get("CREDIT_NAME").toString().trim();
				}
				if (creditMap.get("ONLINE_TIME") != null && !creditMap.get("ONLINE_TIME").equals("")) {
					vOnLineTime = creditMap.get("ONLINE_TIME").toString();
				}
				if (creditMap.get("CONSUME") != null && !creditMap.get("CONSUME").equals("")) {
					System.err.println((String) creditMap.get("CONSUME"));
					lConsume = Long.parseLong(creditMap.get("CONSUME").toString());
				}
				if (creditMap.get("OVER_FEE") != null && !creditMap.get("OVER_FEE").equals("")) {
					nOverFee = Integer.parseInt(creditMap.get("OVER_FEE").toString());
				}
				if (creditMap.get("LIMIT_DAYS") != null && !creditMap.get("LIMIT_DAYS").equals("")) {
					nLimitDays = Integer.parseInt(creditMap.get("LIMIT_DAYS").toString());
				}
				if (creditMap.get("SINGLESTOP_DAYS") != null && !creditMap.get("SINGLESTOP_DAYS").equals("")) {
					nSingleStopDays = Integer.parseInt(creditMap.get("SINGLESTOP_DAYS").toString());
				}
			}
			sCreditQryOutDTO = new SCreditQryOutDTO();
			sCreditQryOutDTO.setPhoneNo(sPhoneNo);
			sCreditQryOutDTO.setCreditCode(vCreditCode);
			// Both credit-code properties get the same value.
			sCreditQryOutDTO.setCreditCode2(vCreditCode);
			sCreditQryOutDTO.setCreditGrade(vCreditName);
			sCreditQryOutDTO.setOverFee(nOverFee);
			sCreditQryOutDTO.setRegionId(sRegionCode);
			sCreditQryOutDTO.setConsume(lConsume);
			sCreditQryOutDTO.setOnlineTime(vOnLineTime);
			sCreditQryOutDTO.setSingleStopDays(nSingleStopDays);
			sCreditQryOutDTO.setLimitDays(nLimitDays);
			sCreditQryOutDTO.setNoticeMsg(vNoticeMsg);
			sCreditQryOutDTO.setBeginTime(vBeginTime);
			sCreditQryOutDTO.setEndTime(vEndTime);
			log.info("credit outdto" + sCreditQryOutDTO.toJson());
			// Elapsed time runs from t1, taken before the user lookup, so it covers every backend
			// call.
			long t2 = System.currentTimeMillis();
			System.out.println("耗时：" + (t2 - t1) + "ms");
		} else {
			// A null or empty credit map is reported as error 00020, not as defaults.
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00020"), "查询信用度信息出错!");
		}
		return sCreditQryOutDTO;
	}

	// Fails with 10035 unless the subscriber has at least one credit row. The score fields come
	// from separate queries.
	public OutDTO queryDetail(InDTO inParam) {
		// 查询客户信用度级别信息接口
		Map<String, Object> inMap = new HashMap<String, Object>();
		Map<String, Object> retMap = new HashMap<String, Object>();
		Map<String, Object> outMap = new HashMap<String, Object>();
		List<CreditDetailEntity> detailList = new ArrayList<CreditDetailEntity>();
		long baseScore = 0;
		long addScore = 0;
		long lessScore = 0;
		long allScore = 0;
		String creditClass = "";
		String beginTime = "";
		String endTime = "";
		String adjFlag = "";
		int cnt = 0;
		SCreditQryDetailInDTO inDto = (SCreditQryDetailInDTO) inParam;
		String phoneNo = inDto.getPhoneNo();
		UserInfoEntity uie = user.getUserInfo(phoneNo);
		long lIdNo = uie.getIdNo();
		inMap.put("ID_NO", lIdNo);
		cnt = credit.getCreditInfoCnt(inMap);
		if (cnt == 0) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "10035"), "您是暂未获得星级用户，无法进行此项操作");
		}
		// SUFFIX holds a condition fragment for the detail query. inMap is reused, so ID_NO,
		// VALID_FLAG and GROUP_ID build up and SUFFIX is overwritten before each later query
		// rather than removed.
		inMap.put("SUFFIX", "<= '50'");
		detailList = credit.qCreditDetail(inMap);
		inMap.put("VALID_FLAG", "1");
		CreditInfoEntity cie = credit.pQCreditInfoById(inMap);
		// With no valid record, creditClass stays "" and allScore stays 0. The name lookup is then
		// made with an empty class.
		if (cie == null) {
			adjFlag = "N";
		} else {
			creditClass = cie.getCreditClass();
			allScore = cie.getCreditFee();
			endTime = cie.getEndTime();
			beginTime = cie.getBeginTime();
			adjFlag = "Y";
		}
		// The region here comes from the group returned by getChgGroup for the phone, while query
		// uses the user's own groupId.
		GroupchgInfoEntity gcie = group.getChgGroup(phoneNo, null, null);
		String sRroupId = gcie.getGroupId();
		String sRegionCode = "";
		inMap.put("GROUP_ID", sRroupId);
		ChngroupRelEntity cgre = group.getRegionDistinct(sRroupId, "2", inDto.getProvinceId());
		sRegionCode = cgre.getRegionCode();
		String sCreditName = "";
		sCreditName = credit.getCreditNameForCreditClass(creditClass, sRegionCode);
		// 查询基于客户信用度评分的基础积分
		inMap.put("SUFFIX", "in ('96')");
		baseScore = credit.qCodePointByCardType(inMap);
		inMap.put("SUFFIX", "in ('97')");
		addScore = credit.qCodePointByCardType(inMap);
		inMap.put("SUFFIX", "in ('98')");
		lessScore = credit.qCodePointByCardType(inMap);
		SCreditQryDetailOutDTO outDTO = new SCreditQryDetailOutDTO();
		outDTO.setCreditClass(creditClass);
		outDTO.setCreditName(sCreditName);
		outDTO.setStartTime(beginTime);
		outDTO.setEndTime(endTime);
		outDTO.setBaseScore(baseScore);
		outDTO.setAddScore(addScore);
		outDTO.setLessScore(lessScore);
		outDTO.setAllScore(allScore);
		outDTO.setDetailList(detailList);
		return outDTO;
	}

	// Checks run in order: any existing credit adjustment rejects, then a missing valid credit
	// record rejects, both as 00004. Only after both pass is the operation record saved. The
	// returned DTO is empty.
	public OutDTO cfm(InDTO inParam) {
		SCreditCfmInDTO inDto = (SCreditCfmInDTO) inParam;
		String phoneNo = inDto.getPhoneNo();
		String custName = inDto.getCustName();
		String custIcid = inDto.getCustIcid();
		String remindPhone = inDto.getRemindPhone();
		long idNo = user.getUserInfo(phoneNo).getIdNo();
		int cnt = credit.cntCreditAdj(idNo);
		if (cnt > 0) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00004"), "已参与过动态信誉度的不得申请本服务！");
		}
		// 校验是否为星级用户
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("VALID_FLAG", "1");
		CreditInfoEntity cie = credit.pQCreditInfoById(inMap);
		if (cie == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00004"), "非星级用户或评级已失效！");
		}
		String creditClass = cie.getCreditClass();
		// The record's integer region id is passed as REGION_CODE together with the class to find
		// that class's day and fee settings.
		int regionCode = cie.getRegionId();
		Map<String, Object> outMap = new HashMap<String, Object>();
		inMap.put("CREDIT_CODE", creditClass);
		inMap.put("REGION_CODE", regionCode);
		outMap = credit.pQCreditDayByCreditCode(inMap);
		// OVER_FEE must be present and numeric. Otherwise this throws before anything is written.
		long sOverFee = Long.parseLong(outMap.get("OVER_FEE").toString());
		LoginOprEntity loe = new LoginOprEntity();
		// Each record takes a fresh number from the SEQ_SYSTEM_SN sequence.
		loe.setLoginSn(control.getSequence("SEQ_SYSTEM_SN"));
		loe.setLoginNo(inDto.getLoginNo());
		loe.setLoginGroup(inDto.getGroupId());
		// Today's date formatted as yyyyMMdd and parsed to a long, giving an eight-digit number.
		loe.setTotalDate(Long.parseLong(DateUtil.format(new Date(), "yyyyMMdd")));
		loe.setIdNo(idNo);
		loe.setPhoneNo(phoneNo);
		// Brand, pay type, fee and op code are fixed values. The remark puts the credit class in
		// front of the fixed text.
		loe.setBrandId("00");
		loe.setPayType("0");
		loe.setPayFee(0L);
		loe.setOpCode("xxxx");
		loe.setRemark(creditClass + "级客户信誉度申请");
		// This is the only write, and it comes after every check, so a rejected request leaves no
		// record.
		record.saveLoginOpr(loe);
		SCreditCfmOutDTO outDto = new SCreditCfmOutDTO();
		return outDto;
	}

	// safeAddToMap stores an empty string instead of null, so a missing OP_TIME still sends the
	// key. The class found for the id and time is then turned into its name.
	public OutDTO queryForCrm(InDTO inParam) {
		SCreditQueryForCrmInDTO inArg = (SCreditQueryForCrmInDTO) inParam;
		SCreditQueryForCrmOutDTO outArg = new SCreditQueryForCrmOutDTO();
		Map<String, Object> inMap = new HashMap<String, Object>();
		MapUtils.safeAddToMap(inMap, "ID_NO", inArg.getIdNo());
		MapUtils.safeAddToMap(inMap, "OP_TIME", inArg.getOpTime());
		String outClass = credit.getClass(inMap);
		Map<String, Object> inChangeMap = new HashMap<String, Object>();
		// The region code is the first four characters of the id, so "12345678" gives "1234". A
		// null id, or one shorter than four characters, throws here.
		MapUtils.safeAddToMap(inChangeMap, "REGION_CODE", inArg.getIdNo().substring(0, 4));
		MapUtils.safeAddToMap(inChangeMap, "CREDIT_CODE", outClass);
		String outClassName = credit.getClassName(inChangeMap);
		// The class name, not the class code, is returned in the CreditClass field.
		outArg.setCreditClass(outClassName);
		return outArg;
	}

	/**
	 * @return the user
	 */
	public IUser getUser() {
		return user;
	}

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(IUser user) {
		// The setters are how collaborators are supplied, and operations called before they are
		// set fail on a null field.
		this.user = user;
	}

	/**
	 * @return the credit
	 */
	public com.ralreno.acctmgr.atom.entity.inter.ICredit getCredit() {
		return credit;
	}

	/**
	 * @param credit
	 *            the credit to set
	 */
	public void setCredit(com.ralreno.acctmgr.atom.entity.inter.ICredit credit) {
		this.credit = credit;
	}

	/**
	 * @return the group
	 */
	public IGroup getGroup() {
		return group;
	}

	/**
	 * @param group
	 *            the group to set
	 */
	public void setGroup(IGroup group) {
		this.group = group;
	}

	/**
	 * @return the control
	 */
	public IControl getControl() {
		return control;
	}

	/**
	 * @param control
	 *            the control to set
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
	 * @param record
	 *            the record to set
	 */
	public void setRecord(IRecord record) {
		this.record = record;
	}
}

/*
 * Builds the list of a subscriber's product tariffs, each with its discount detail entries, for
 * the monthly-share query. queryMonthShare first resolves the user id, then derives one statistics
 * type for the whole call: "0" allows daily statistics and "1" forces monthly ones. It then walks
 * each tariff's detail entries and fills in fees, static type, type name and an attribute flag.
 * Last, it writes a login-operation record and returns the list. All five collaborators arrive
 * through setters and must be set before queryMonthShare runs.
 */
package com.ralreno.acctmgr.atom.impl.billAccount;

import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcDetailInfoEntity;
import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcInfoEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.user.GroupchgInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserDeadEntity;
import com.ralreno.acctmgr.atom.domains.user.UserInfoEntity;
import com.ralreno.acctmgr.atom.domains.user.UserPrcEntity;
import com.ralreno.acctmgr.atom.dto.query.SMonthShareQryInDTO;
import com.ralreno.acctmgr.atom.dto.query.SMonthShareQryOutDTO;
import com.ralreno.acctmgr.atom.entity.inter.IBillAccount;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.IProd;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.atom.entity.inter.IUser;
import com.ralreno.acctmgr.common.AcctMgrBaseService;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.inter.billAccount.IMonthShareQry;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;
import com.ralreno.jcfx.dt.in.InDTO;
import com.ralreno.jcfx.dt.out.OutDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @description 包月共享资费查询
 */
@ParamTypes({@ParamType(m = "queryMonthShare", c = SMonthShareQryInDTO.class, oc = SMonthShareQryOutDTO.class)})
public class SMonthShareQry extends AcctMgrBaseService implements
		IMonthShareQry {

	private IBillAccount billAccount;
	private IUser user;
	private IProd prod;
	private IGroup group;
	private IRecord record;
	
	@Override
	public OutDTO queryMonthShare(InDTO inParam) {
		SMonthShareQryInDTO inDto = (SMonthShareQryInDTO) inParam;
		Map<String, Object> inMap = new HashMap<String, Object>();
		String phoneNo = "";
		// Every later assignment sets "1", so once any check moves the call to monthly, it stays
		// monthly.
		String staticType = "0"; //0:允许按天 1:按月
		int deadFlag = 0;
		long idNo = 0;
		// A phone number is resolved to an id here, and that lookup's result is dereferenced
		// without a null check.
		if(StringUtils.isNotEmpty(inDto.getPhoneNo())) {
			phoneNo = inDto.getPhoneNo();
			UserInfoEntity userInfo = user.getUserEntityByPhoneNo(phoneNo, true);
			idNo = userInfo.getIdNo();
		}
		// A non-zero explicit id wins over the id found from the phone number.
		if(inDto.getIdNo() != 0) {
			idNo = inDto.getIdNo();
		}
		//获取用户信息userInfo(外围IUser接口)
		UserInfoEntity userInfo = user.getUserEntity(idNo,"", 0L ,false);
		//若获得的userInfo为null，则按预销用户处理
		if(userInfo == null){
			// deadFlag 1 later drops the ON_FLAG filter from the tariff query and skips setting
			// the brand on the login record.
			deadFlag = 1;
			//查询预销用户信息
			List<UserDeadEntity> userDeadInfoList = user.getUserdeadEntity(phoneNo, idNo, 0L);
			// Only a null list fails; an empty pre-cancelled list lets the query go on.
			if(userDeadInfoList == null){
				throw new BusiException(AcctMgrError.getErrorCode("0000", "00200"), "获取用户信息错误");
			}
		}
		//查询用户资费集合(外围IProd接口)
		List<UserPrcEntity> basePrcList = prod.getPdPrcId(idNo, "0");
		if(basePrcList == null){
			staticType = "1";
		}
		String detailCode = "";
		if(basePrcList != null){
			for(UserPrcEntity userPdPrc:basePrcList){
				// getRateCode is called twice for each base tariff, and the last tariff with a
				// non-null rate code decides detailCode.
				if(billAccount.getRateCode(userPdPrc.getProdPrcid(), "1")!= null){
					detailCode = billAccount.getRateCode(userPdPrc.getProdPrcid(), "1");
				}
			}
		}
		log.debug("detailCode:" + detailCode);
		// With no base tariff or no rate code, detailCode stays empty and statistics become
		// monthly.
		if(StringUtils.isEmptyOrNull(detailCode)){
			staticType = "1";
		}
		GroupchgInfoEntity groupchgInfo = group.getChgGroup(phoneNo, idNo, 0L);//查询用户归属组
		String groupId = groupchgInfo.getGroupId();//组id
		//根据groupid查字段REGION_CODE
		ChngroupRelEntity chnGroupRel = group.getRegionDistinct(groupId, "2", inDto.getProvinceId());
		String regionCode = chnGroupRel.getRegionCode();
		inMap.put("REGION_CODE", regionCode);
		inMap.put("MONTH_CODE", detailCode);
		Map<String, Object> monthCodeMap = billAccount.getMonthCodeInfo(inMap);
 		// Monthly is forced when month-code info exists with a DAY_FLAG other than "1". Otherwise,
 		// any matching month-config row for the region and the first base tariff also forces
 		// monthly; without base tariffs, MODE_CODE is left out of that lookup.
 		if(monthCodeMap != null && !"1".equals(monthCodeMap.get("DAY_FLAG").toString())){
			staticType = "1";	
		}else{
			inMap = new HashMap<String, Object>();
			inMap.put("REGION_CODE", regionCode);
			if(basePrcList != null){
				inMap.put("MODE_CODE", basePrcList.get(0).getProdPrcid());
			}
			int cnt = billAccount.getMonthCfg(inMap);
			if(cnt > 0){
				staticType = "1";
			}
		}
		inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		// Live users get only records with ON_FLAG 0. Pre-cancelled users get every record for the
		// id.
		if(deadFlag == 0){
			inMap.put("ON_FLAG", 0);
		}
		List<UserPdPrcInfoEntity> prcInfoListTmp = prod.getPdPrcInfo(inMap);
		List<UserPdPrcInfoEntity> prcInfoList = new ArrayList<UserPdPrcInfoEntity>();
		// Each tariff record's own effective and expiry dates bound the window for its detail
		// query.
		for(UserPdPrcInfoEntity prcInfo:prcInfoListTmp){
			inMap = new HashMap<String, Object>();
			inMap.put("BEGIN_TIME", prcInfo.getEffDate());
			inMap.put("END_TIME", prcInfo.getExpDate());
			inMap.put("ID_NO", idNo);
			log.debug(">>>>>>>>>>>>>>inmap:"+inMap);
			//查询套餐下所有优惠资费列表(prod接口)
			List<UserPdPrcDetailInfoEntity> pdPrcDetailListTmp = prod.getPdPrcDetailInfo(inMap);
			List<UserPdPrcDetailInfoEntity> pdPrcDetailList = new ArrayList<UserPdPrcDetailInfoEntity>();
			for(UserPdPrcDetailInfoEntity detailList:pdPrcDetailListTmp){
				// Types "1" and "9" take their day and month fees from the region's month-code
				// table, or "0" when no row is found. Any other type gets zero fees and is
				// rewritten to type "2".
				if(detailList.getDetailType().equals("1") || detailList.getDetailType().equals("9")){
					inMap = new HashMap<String, Object>();
					inMap.put("REGION_CODE", regionCode);
					inMap.put("MONTH_CODE", detailList.getDetailCode());
					Map<String, Object> monthFeeInfo = billAccount.getMonthCodeInfo(inMap);
					detailList.setDayFee(monthFeeInfo == null ? "0" : monthFeeInfo.get("DAY_FEE").toString());
					detailList.setMonFee(monthFeeInfo == null ? "0" : monthFeeInfo.get("MONTH_FEE").toString());
					// The static type is chosen by the detail code: code "1" gets "0" under daily
					// statistics.
					if(staticType.equals("0")){
						if(detailList.getDetailCode().equals("1")){
							detailList.setDetailStaticType("0"); 
						}
					}
					if(staticType.equals("1")){
						// Under monthly statistics, code "9" gets "1" only when MONTH_FLAG is "1".
						// A missing row or any other flag gives "0", so exactly one of the next
						// two branches applies.
						if(detailList.getDetailCode().equals("9")){
							if(monthFeeInfo != null && monthFeeInfo.get("MONTH_FLAG").toString().equals("1")){
								detailList.setDetailStaticType("1"); 
							}
							if(monthFeeInfo == null || !monthFeeInfo.get("MONTH_FLAG").toString().equals("1")){
								detailList.setDetailStaticType("0"); 
							}
						}
					}	
				}else{
					detailList.setDayFee("0");
					detailList.setMonFee("0");
					detailList.setDetailType("2");
				}
				// Type "1" is named 否 when its tariff belongs to class YnGA40 and 是 otherwise;
				// types other than "0" and "1" are named "NULL".
				if(detailList.getDetailType().equals("0")){
					detailList.setDetailTypeName("否");
				}else if(detailList.getDetailType().equals("1")){
					String prcId = detailList.getProdPrcid();
					String prcClass = "YnGA40";
					inMap = new HashMap<String, Object>();
					inMap.put("PRC_ID", prcId);
					inMap.put("PRC_CLASS", prcClass);
					int flag = prod.getIsPointPrc(inMap);
					if(flag > 0){
						detailList.setDetailTypeName("否");
					}else{
						detailList.setDetailTypeName("是");
					}
				}else{
					detailList.setDetailTypeName("NULL");
				}
				String prcId = detailList.getProdPrcid();
				// These three tariff ids are always named 否, overriding the name chosen above.
				if(prcId.equals("23MCZ07559") || prcId.equals("23MCZ07558") || prcId.equals("23MCZ07557")){
					detailList.setDetailTypeName("否");
				}
				// The attribute 23M003 value for this user and tariff becomes the flag code and
				// name; with no row, both are "无".
				inMap = new HashMap<String, Object>();
				inMap.put("ATTR_ID", "23M003");
				inMap.put("ID_NO", idNo);
				inMap.put("PRC_ID", detailList.getProdPrcid());
				Map<String, Object> flagMap = billAccount.getFlag(inMap);
				if(flagMap != null){
					detailList.setFlagCode(flagMap.get("ATTR_VAL").toString());
					detailList.setFlagName(flagMap.get("FLAG_CODE_NAME").toString());
				}else{
					detailList.setFlagCode("无");
					detailList.setFlagName("无");
				}
				pdPrcDetailList.add(detailList);
			}
			prcInfo.setDetailList(pdPrcDetailList);
			prcInfoList.add(prcInfo);
		}
		
		// The login-operation record holds the requester's login, group and op code, stamped with
		// the current day.
		int totalDate = DateUtils.getCurDay();
		LoginOprEntity in = new LoginOprEntity();
		in.setIdNo(idNo);
		if(userInfo != null){
			in.setBrandId(userInfo.getBrandId());
		}
		in.setPhoneNo(phoneNo);
		in.setLoginNo(inDto.getLoginNo());
		in.setLoginGroup(inDto.getGroupId());
		in.setOpCode(inDto.getOpCode());
		in.setTotalDate(totalDate);
		in.setRemark(inDto.getOpCode());
		record.saveLoginOpr(in);
		SMonthShareQryOutDTO outDto = new SMonthShareQryOutDTO();
		outDto.setUserPrcList(prcInfoList);
		return outDto;
	}

	public IBillAccount getBillAccount() {
		return billAccount;
	}

	public void setBillAccount(IBillAccount billAccount) {
		this.billAccount = billAccount;
	}

	public IUser getUser() {
		return user;
	}

	public void setUser(IUser user) {
		this.user = user;
	}

	public IProd getProd() {
		return prod;
	}

	public void setProd(IProd prod) {
		this.prod = prod;
	}

	public IGroup getGroup() {
		return group;
	}

	public void setGroup(IGroup group) {
		this.group = group;
	}
	public IRecord getRecord() {
		return record;
	}
	public void setRecord(IRecord record) {
		this.record = record;
	}

}

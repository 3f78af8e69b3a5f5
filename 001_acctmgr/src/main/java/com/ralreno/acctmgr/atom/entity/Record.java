/*
 * Persists and reads account-management records (payments, query logs, payment cards, virtual
 * groups and their members, group charges, transfer fees, batch pays, press payments) through the
 * inherited baseDao, naming each mapped SQL statement as "table.statementId". Most methods copy
 * arguments into a fresh HashMap or pass an entity or the caller's map straight through, then
 * issue one insert, update, delete or query. Several writes first run a count query and throw
 * BusiException when a duplicate or a blocking invoice is found. Archive operations issue the
 * history insert before the delete, both keyed by the same map. The injected group and control
 * collaborators are used only by saveQueryOpr.
 */
package com.ralreno.acctmgr.atom.entity;

import com.alibaba.fastjson.JSON;
import com.ralreno.acctmgr.atom.domains.balance.BatchpayInfoEntity;
import com.ralreno.acctmgr.atom.domains.balance.SignPayEntity;
import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.domains.base.ChngroupRelEntity;
import com.ralreno.acctmgr.atom.domains.bill.DetailEnterEntity;
import com.ralreno.acctmgr.atom.domains.cct.UnStopHolidayEntity;
import com.ralreno.acctmgr.atom.domains.detail.DetailQryRecord;
import com.ralreno.acctmgr.atom.domains.pay.FieldEntity;
import com.ralreno.acctmgr.atom.domains.pay.GroupChargeEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayBookEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayMentEntity;
import com.ralreno.acctmgr.atom.domains.pay.PayUserBaseEntity;
import com.ralreno.acctmgr.atom.domains.pay.PosPayEntity;
import com.ralreno.acctmgr.atom.domains.query.BatchPayErrEntity;
import com.ralreno.acctmgr.atom.domains.query.PayCardEntity;
import com.ralreno.acctmgr.atom.domains.record.ActCollBillRecdEntity;
import com.ralreno.acctmgr.atom.domains.record.ActQueryOprEntity;
import com.ralreno.acctmgr.atom.domains.record.LoginOprEntity;
import com.ralreno.acctmgr.atom.domains.record.UserChgRecdEntity;
import com.ralreno.acctmgr.atom.domains.user.UserOweEntity;
import com.ralreno.acctmgr.atom.domains.user.VirtualGrpEntity;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.atom.entity.inter.ILogin;
import com.ralreno.acctmgr.atom.entity.inter.IRecord;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public method is a separate DAO call sequence; none keeps state between calls apart from
 * the three injected collaborators.
 */
public class Record extends BaseBusi implements IRecord{

	/**
	 * Injected through setGroup; saveQueryOpr calls it to resolve region details for the login
	 * group, and nothing checks it for null first.
	 */
	private IGroup group;
	private ILogin login;
	/**
	 * Supplies the seq_system_sn sequence value and the province id of a user in saveQueryOpr, so
	 * it must be set before that method runs.
	 */
	private IControl control;

	/**
	 * Inserts the entity exactly as given, with no defaults or validation.
	 */
	public void saveLoginOpr(LoginOprEntity loginOpr) {
		baseDao.insert("bal_loginopr_info.iLoginOpr", loginOpr);
	}

	/**
	 * 插入查询记录表
	 *
	 * @param aqoeEntity
	 * @param isTouchAuth
	 */
	@Transactional(propagation = Propagation.REQUIRED)
	public void saveQueryOpr(ActQueryOprEntity aqoeEntity, boolean isTouchAuth) {
		// 得到当前日期
		int iTotalDate = DateUtils.getCurDay();

		// 得到流水号
		long lLoginAccept = control.getSequence("seq_system_sn");

		String sRegionId = "";
		// The region lookup takes the login group and the province found from the user's idNo;
		// getRegionCode is then called on the result with no null check, so a failed lookup throws
		// before the insert is reached.
		ChngroupRelEntity creOut = group.getRegionDistinct(
				aqoeEntity.getLoginGroup(), null,
				control.getProvinceId(aqoeEntity.getIdNo()));
		sRegionId = creOut.getRegionCode();

		// The sequence number and the current day overwrite whatever querySn and totalDate the
		// caller set. Because of REQUIRED propagation, the insert joins the caller's transaction
		// if there is one.
		aqoeEntity.setQuerySn(lLoginAccept);
		aqoeEntity.setTotalDate(iTotalDate);
		// 保存到act_queryopr_info表
		baseDao.insert("act_queryopr_info.iActQueryOpr", aqoeEntity);

	}

	/**
	 * 保存缴费记录
	 *
	 * @param payUserBase
	 * @param inBook
	 */
	public void savePayMent(PayUserBaseEntity payUserBase, PayBookEntity inBook) {
		// Stores one payment row by flattening the user entity and the book entity into a single
		// column map.
		log.debug("savePayMent begin: " + payUserBase.toString());
		// An originalSn of 0 counts as unset, so the payment's own paySn is copied in; for
		// example, paySn 1001 with originalSn 0 is stored with originalSn 1001. This also changes
		// the caller's inBook object.
		if (inBook.getOriginalSn() == 0)
			inBook.setOriginalSn(inBook.getPaySn());
		// Book keys are added after user keys, so on a shared key the book's value wins.
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.putAll(payUserBase.toMap());
		inMapTmp.putAll(inBook.toMap());
		// REMARK takes the OP_NOTE value from the merged map, or null when neither entity supplied
		// OP_NOTE.
		inMapTmp.put("REMARK", inMapTmp.get("OP_NOTE"));
		baseDao.insert("bal_payment_info.iPayment", inMapTmp);
	}

	/**
	 * Writes one paycard row per entry of PAY_LIST. CARD_SN, TOTAL_DATE and LOGIN_NO come from the
	 * outer map and are the same for every row. An empty list inserts nothing, and a missing
	 * PAY_LIST throws NullPointerException when the loop starts.
	 */
	public void savePayCard(Map<String, Object> inParam) {
		Map<String, Object> inMapTmp = null;
		Map<String, Object> mOutParamTmp = null;
		List<Map<String, Object>> payList = (List<Map<String, Object>>)inParam.get("PAY_LIST");
		log.info("debug test1 ");
		for (Map<String, Object> mapTmp : payList) {
			log.info("debug test2 ");
			inMapTmp = new HashMap<String, Object>();
			inMapTmp.put("CARD_SN", inParam.get("CARD_SN"));
			inMapTmp.put("PAY_TYPE", mapTmp.get("PAY_TYPE"));
			inMapTmp.put("PAY_SN", mapTmp.get("PAY_SN"));
			inMapTmp.put("TOTAL_DATE", inParam.get("TOTAL_DATE"));
			inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
			baseDao.insert("bal_paycard_recd.ipaycard", inMapTmp);
		}
		log.info("debug test3 ");
	}

	public void savePosPayInfo(PosPayEntity posPayEntity,PayUserBaseEntity payUserBase, PayBookEntity inBook) {
		// fastjson turns the POS entity into a JSON string and parses it back as a Map, so its
		// keys are the JSON property names fastjson produces for the entity.
		Map<String, Object> posPayMap =
			JSON.parseObject(JSON.toJSONString(posPayEntity),Map.class);
		Map<String, Object> inMap = new HashMap<String, Object>();
		// The order of the three putAll calls sets precedence on key collisions: the POS fields
		// come first, then the user base overwrites them, and the book overwrites both.
		inMap.putAll(posPayMap);
		inMap.putAll(payUserBase.toMap());
		inMap.putAll(inBook.toMap());

		// The two keys are re-read through ValueUtils.getValueFromMap with the fallbacks "0" and
		// "" and written back, so the insert sees those fallbacks where the merged map has no
		// value.
		inMap.put("BOSS_ORDER_ID", ValueUtils.getValueFromMap(inMap, "BOSS_ORDER_ID", "0"));
		inMap.put("FOREIGN_NOTE", ValueUtils.getValueFromMap(inMap, "FOREIGN_NOTE", ""));
		baseDao.insert("BAL_POSPAY_RECD.insert", inMap);
	}

	/**
	 * 判断转账是否有绑定
	 *
	 * @return
	 */
	public boolean isTransBind(String groupId, String phoneNo) {
		// Counts the bind rows for the group and phone. COUNT is parsed from its text, so any
		// numeric type the driver returns works; for example, COUNT 2 gives true and 0 gives
		// false. A missing COUNT throws NullPointerException.
		Map<String, Object> inMap = new HashMap<String, Object>();
		Map<String, Object> outParam = new HashMap<String, Object>();
		inMap.put("GROUP_ID", groupId);
		inMap.put("PHONE_NO", phoneNo);

		outParam = (Map<String, Object>) baseDao.queryForObject(
				"bal_transbind_recd.getBindNumByGroup", inMap);
		int ibindNum = Integer.parseInt(outParam.get("COUNT").toString());

		if (ibindNum > 0)
			return true;
		else
			return false;
	}

	/**
	 * 获取缴费记录列表
	 *
	 * @param inParam
	 * @return
	 */
	public List<PayMentEntity> getPayMentList(Map<String, Object> inParam) {
		@SuppressWarnings("unchecked")
		Map<String, Object> inMapParam = new HashMap<String, Object>();
		// Only keys that are non-null and not an empty string are copied, so the mapped statement
		// can treat an absent key as "no filter on this column". SUFFIX is the one key copied
		// unconditionally, even when it is null.
		Map<String, Object> inMap = new HashMap<String, Object>();
		// 受理月
		inMap.put("SUFFIX", inParam.get("SUFFIX"));
		// 用户标识
		if (inParam.get("ID_NO") != null && !inParam.get("ID_NO").equals(""))

			inMap.put("ID_NO", (Long) inParam.get("ID_NO"));
		// 合同标识
		if (inParam.get("CONTRACT_NO") != null
				&& !inParam.get("CONTRACT_NO").equals(""))
			inMap.put("CONTRACT_NO", (Long) inParam.get("CONTRACT_NO"));

		// 交易流水
		if (inParam.get("PAY_SN") != null && !inParam.get("PAY_SN").equals(""))
			inMap.put("PAY_SN", (Long) inParam.get("PAY_SN"));

		// 交易类型
		if (inParam.get("PAY_TYPE") != null
				&& !inParam.get("PAY_TYPE").equals(""))
			inMap.put("PAY_TYPE", (String) inParam.get("PAY_TYPE"));

		// 状态标识
		if (inParam.get("STATUS") != null && !inParam.get("STATUS").equals(""))
			inMap.put("STATUS", (String) inParam.get("STATUS"));

		// 记录开始日期
		if (inParam.get("BEGIN_DATE") != null
				&& !inParam.get("BEGIN_DATE").equals(""))
			inMap.put("BEGIN_DATE", Integer.parseInt(inParam.get("BEGIN_DATE")
					.toString()));

		// 记录结束日期
		if (inParam.get("END_DATE") != null
				&& !inParam.get("END_DATE").equals(""))
			inMap.put("END_DATE", Integer.parseInt(inParam.get("END_DATE")
					.toString()));

		// 记录开始时间
		if (inParam.get("BEGIN_TIME") != null
				&& !inParam.get("BEGIN_TIME").equals(""))
			inMap.put("BEGIN_TIME", (String) inParam.get("BEGIN_TIME"));

		// The list value is passed through uncast, for the mapped statement to consume as a
		// collection.
		if (inParam.get("CONTRACT_NO_LIST") != null
				&& !inParam.get("CONTRACT_NO_LIST").equals(""))
			inMap.put("CONTRACT_NO_LIST", inParam.get("CONTRACT_NO_LIST"));

		// 记录结束时间
		if (inParam.get("END_TIME") != null
				&& !inParam.get("END_TIME").equals(""))
			inMap.put("END_TIME", (String) inParam.get("END_TIME"));
		// 降序
		if (inParam.get("DESC") != null && !inParam.get("DESC").equals(""))
			inMap.put("DESC", "DESC");

		// 外部流水
		if (inParam.get("FOREIGN_SN") != null
				&& !inParam.get("FOREIGN_SN").equals(""))
			inMap.put("FOREIGN_SN", inParam.get("FOREIGN_SN"));

		// 缴费方式
		if (inParam.get("ACCPERT_PAYTYPE") != null
				&& !inParam.get("ACCPERT_PAYTYPE").equals(""))
			inMap.put("ACCPERT_PAYTYPE", inParam.get("ACCPERT_PAYTYPE"));

		// 不等于某个PAY_SN
		if (inParam.get("NOT_PAY_SN") != null
				&& !inParam.get("NOT_PAY_SN").equals(""))
			inMap.put("NOT_PAY_SN", inParam.get("NOT_PAY_SN"));

		// 不等于外部流水
		if (inParam.get("NOT_FOREIGN_SN") != null
				&& !inParam.get("NOT_FOREIGN_SN").equals(""))
			inMap.put("NOT_FOREIGN_SN", inParam.get("NOT_FOREIGN_SN"));

		// 缴费时间
		if (inParam.get("OP_TIME") != null
				&& !inParam.get("OP_TIME").equals(""))
			inMap.put("OP_TIME", inParam.get("OP_TIME"));

		// 交易代码
		if (inParam.get("OP_CODE") != null
				&& !inParam.get("OP_CODE").equals(""))
			inMap.put("OP_CODE", (String) inParam.get("OP_CODE"));

		// 交易代码列表
		if (inParam.get("OP_CODE_LIST") != null
				&& !inParam.get("OP_CODE_LIST").equals(""))
			inMap.put("OP_CODE_LIST", inParam.get("OP_CODE_LIST"));

		// 其中某些opcode不查询
		if (inParam.get("NOT_OP_CODES") != null
				&& !inParam.get("NOT_OP_CODES").equals(""))
			inMap.put("NOT_OP_CODES", inParam.get("NOT_OP_CODES"));

		// 备注
		if (inParam.get("REMARK") != null
				&& !inParam.get("REMARK").equals(""))
			inMap.put("REMARK", inParam.get("REMARK"));

		// 其中某些缴费方式不查询
		if (inParam.get("NOT_PAY_TYPES") != null && !inParam.get("NOT_PAY_TYPES").equals("")) {
			inMap.put("NOT_PAY_TYPES", inParam.get("NOT_PAY_TYPES"));
			log.debug("NOT_PAY_TYPES:"+inParam.get("NOT_PAY_TYPES"));
		}

		// 渠道类型
		if (inParam.get("SYSTEM_PAY_TYPE") != null
				&& !inParam.get("SYSTEM_PAY_TYPE").equals(""))
			inMap.put("SYSTEM_PAY_TYPE", inParam.get("SYSTEM_PAY_TYPE"));
		
		if (inParam.get("PAY_SN_LIST") != null
				&& !inParam.get("PAY_SN_LIST").equals(""))
			inMap.put("PAY_SN_LIST", inParam.get("PAY_SN_LIST"));

		log.debug("record 的查询缴费记录参数：" + inMap);
		// 查询
		List<PayMentEntity> resultList = (List<PayMentEntity>) baseDao.queryAllDbList(
				"bal_payment_info.qBalPayMent", inMap);
		return resultList;
	}

	/**
	 * 插入联动打印表
	 *
	 * @param in
	 */
	public void saveCollbillRecd(ActCollBillRecdEntity in) {
		// The defaults "00" and "0" are applied only to null values; an empty string is kept as it
		// is.
		if (in.getReturnCode() == null)
			in.setReturnCode("00");

		if (in.getBackFlag() == null)
			in.setBackFlag("0");
		baseDao.insert("act_collbill_recd.iCollbillRecd", in);
	}

	/**
	 * 写入明细查询入口表
	 *
	 * @param dee
	 */
	public void saveDetailEnter(DetailEnterEntity dee) {
		//判断重复
		if (this.getDetailEnterInfo(dee.getIdNo()) != null)
			throw new BusiException(AcctMgrError.getErrorCode("8291", "00003"),
					"重复录入！idNo[" + dee.getIdNo() + "]");

		baseDao.insert("act_detailqueryenter_info.insert", dee);
	}

	/**
	 * 查询明细查询入口表
	 *
	 * @param idNo
	 */
	public DetailEnterEntity getDetailEnterInfo(Long idNo) {
		DetailEnterEntity result;
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Commons MapUtils.safeAddToMap stores an empty string instead of null, so a null idNo is
		// sent to the query as "".
		MapUtils.safeAddToMap(inMap, "ID_NO", idNo);

		result = (DetailEnterEntity) baseDao.queryForObject(
				"act_detailqueryenter_info.qryDetailEnterInfo", inMap);

		return result;
	}

	/**
	 * 更新明细查询入口表
	 *
	 * @param idNo
	 */
	public void updateDetailEnterInfo(Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		MapUtils.safeAddToMap(inMap, "ID_NO", idNo);
		// Updates the entry for one idNo, building its key map the same way as getDetailEnterInfo.
		baseDao.update("act_detailqueryenter_info.updDetailEnterInfo", inMap);
	}

	/**
	 * 查询明细查询列表
	 *
	 * @param inParam
	 * @return
	 */
	public List<DetailQryRecord> getDetailRecordList(
			Map<String, Object> inParam) {
		// The caller's map is used as the query parameter without copying or filtering.
		List<DetailQryRecord> recordList = baseDao.queryForList(
				"act_queryopr_info.qryRecordList", inParam);
		return recordList;
	}

	public void saveVirtualGrp(VirtualGrpEntity vge) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		long unitId = vge.getUnitId();
		inMap.put("UNIT_ID", unitId);
		// The count statement must return a Long; a null result would throw NullPointerException
		// on unboxing.
		long count = (Long) baseDao.queryForObject("bal_virtualgrp_info.qryCount", inMap);
		// A unit id that already exists is rejected with 8293/00001, so each UNIT_ID has at most
		// one virtual group row as far as this check sees.
		if (count > 0L) {
			throw new BusiException(AcctMgrError.getErrorCode("8293", "00001"), "该集团编码已存在! inParam:[ " + inMap.toString() + " ]");
		}
		baseDao.insert("bal_virtualgrp_info.insert", vge);
	}

	public void delVirtualGrp(String unitId, long loginAccept) {
		Map<String, Object> inMap = new HashMap<String, Object>();

		inMap.put("UNIT_ID", unitId);
		inMap.put("LOGIN_ACCEPT", loginAccept);
		// The invoice count is keyed by UNIT_ID and LOGIN_ACCEPT; any positive count blocks
		// deletion with 8293/00002, and nothing is archived.
		long count = (Long) baseDao.queryForObject("bal_grppreinv_info.qryCount", inMap);

		if (count > 0L) {
			throw new BusiException(AcctMgrError.getErrorCode("8293", "00002"), "虚拟集团下有未回收发票,不允许删除! inParam:[ " + inMap.toString() + " ]");
		}
		// The group row is archived and deleted first, then its member relations, with each
		// history insert placed before its delete and all four using the same key map.
		baseDao.insert("bal_virtualgrp_his.insert", inMap);
		baseDao.delete("bal_virtualgrp_info.delete", inMap);

		baseDao.insert("bal_grpuserrel_his.insert", inMap);
		baseDao.delete("bal_grpuser_rel.delete", inMap);
	}

	public void saveVirtualDetail(VirtualGrpEntity vge) {
		Map<String, Object> inMap = new HashMap<String, Object>();

		inMap.put("UNIT_ID", vge.getUnitId());
		inMap.put("PHONE_NO", vge.getGrpPhoneNo());
		inMap.put("CONTRACT_NO", vge.getGrpContractNo());

		// A member is a duplicate when the unit, phone and contract all match. The check uses the
		// map, but the insert uses the whole entity.
		long count = (Long) baseDao.queryForObject("bal_grpuser_rel.qryCount", inMap);
		if (count > 0L) {
			throw new BusiException(AcctMgrError.getErrorCode("8293", "00007"), "该成员已存在! inParam:[ " + inMap.toString() + " ]");
		}

		baseDao.insert("bal_grpuser_rel.insert", vge);
	}

	public void delVirtualDetail(String unitId, String phoneNo, long contractNo, long loginAccept) {
		Map<String, Object> inMap = new HashMap<String, Object>();

		inMap.put("UNIT_ID", unitId);
		inMap.put("LOGIN_ACCEPT", loginAccept);
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("CONTRACT_NO", contractNo);

		// This is the same invoice check as delVirtualGrp, but the map here also carries PHONE_NO
		// and CONTRACT_NO, so only that member's invoices block deletion (8293/00008).
		long count = (Long) baseDao.queryForObject("bal_grppreinv_info.qryCount", inMap);
		if (count > 0L) {
			throw new BusiException(AcctMgrError.getErrorCode("8293", "00008"), "虚拟集团该成员下有未回收发票,不允许删除! inParam:[ " + inMap.toString() + " ]");
		}

		// Only this member's relation is archived and removed; the group row stays.
		baseDao.insert("bal_grpuserrel_his.insert", inMap);
		baseDao.delete("bal_grpuser_rel.delete", inMap);
	}

	public List<PayCardEntity> getPayCardList(String cardSn, Long paySn, String loginNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// At least one of the three criteria must be non-empty; otherwise the call throws
		// 0000/00004 before any query runs.
		if (StringUtils.isEmptyOrNull(cardSn) && StringUtils.isEmptyOrNull(paySn)
				&& StringUtils.isEmptyOrNull(loginNo)) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "00004"), "入参不能同时为空！");
		}
		if (StringUtils.isNotEmptyOrNull(cardSn)) {
			inMap.put("CARD_SN", cardSn);
		}
		// A positive paySn is always added; other non-null values are added only when
		// StringUtils.isNotEmptyOrNull accepts them.
		if (paySn != null && (paySn > 0 || StringUtils.isNotEmptyOrNull(paySn))) {
			inMap.put("PAY_SN", paySn);
		}
		if (StringUtils.isNotEmptyOrNull(loginNo)) {
			inMap.put("LOGIN_NO", loginNo);
		}
		List<PayCardEntity> resultList =
			baseDao.queryForList("bal_paycard_recd.qPaycard", inMap);
		return resultList;
	}

	/**
	 * 根据客户查询缴费记录列表
	 *
	 * @param inParam
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> getPayMentListByCust(Map<String, Object> inParam) {
		Map<String, Object> outParam = new HashMap<String, Object>();

		List<Map<String, Object>> resultList = baseDao
				.queryForList("bal_payment_info.qBalPayMentByCust", inParam);
		// CNT is 0 for a null result and the list size otherwise. PAYMENT_LIST holds the raw
		// result, which may be null.
		if (resultList == null) {
			outParam.put("CNT", 0);
		} else {
			outParam.put("CNT", resultList.size());
		}
		outParam.put("PAYMENT_LIST", resultList);

		return outParam;
	}

	/**
	 * 写入集团缴费记录表
	 *
	 * @param inParam
	 */
	public void saveGroupChargeRecd(Map<String, Object> inParam) {
		// The caller's map is inserted as the column map without any checks.
		baseDao.insert("bal_groupcharge_recd.iGrpChargeRecd", inParam);
	}

	/**
	 * 根据集团账户查询集团缴费记录表
	 *
	 * @param grpCon
	 * @return
	 */
	public List<GroupChargeEntity> getGroupChargeRecdList(long grpCon) {
		List<GroupChargeEntity> groupList = new ArrayList<GroupChargeEntity>();
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("GROUP_CONTRACT_NO", grpCon);
		// The query result replaces the empty list created above, so the method returns whatever
		// queryForList returns.
		groupList = baseDao.queryForList(
				"bal_groupcharge_recd.qryRecdList", inMapTmp);
		return groupList;
	}

	/**
	 * 根据集团账户删除集团缴费记录表
	 *
	 * @param grpCon
	 * @return
	 */
	public int delGroupChargeRecdByGrp(long grpCon) {
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("GROUP_CONTRACT_NO", grpCon);

		// Returns the number of rows the delete reports, so 0 means no record existed for that
		// group contract.
		int delCnt = baseDao.delete(
				"bal_groupcharge_recd.delRecdByGrpCon", inMapTmp);
		return delCnt;
	}

	/**
	 * 根据流水标识写入集团缴费历史表
	 *
	 * @param inParam
	 */
	public void saveGroupChargeHis(Map<String, Object> inParam) {
		// Moves a record to history: the insert runs first, then the delete removes the live
		// record, both using the same parameter map.
		baseDao.insert("bal_groupcharge_his.iGrpErrByRecd", inParam);
		baseDao.delete("bal_groupcharge_recd.delRecdByPhoneSn", inParam);
	}

	/**
	 * 根据流水标识写入集团缴费错误表
	 *
	 * @param inParam
	 */
	public void saveGroupChargeErr(Map<String, Object> inParam) {
		// Uses the same move pattern as saveGroupChargeHis, except that the copy goes to the error
		// table.
		baseDao.insert("bal_groupcharge_err.iGrpErrByRecd", inParam);
		baseDao.delete("bal_groupcharge_recd.delRecdByPhoneSn", inParam);
	}

	/**
	 * 根据集团账户查询集团缴费历史表
	 *
	 * @param grpCon
	 * @param beginTime
	 * @param endTime
	 */
	public List<GroupChargeEntity> getGroupChargeHisList(long grpCon,
			String beginTime, String endTime) {
		// The begin and end times are stored even when null, and they reach the statement
		// unchanged.
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("GROUP_CONTRACT_NO", grpCon);
		inMapTmp.put("BEGIN_TIME", beginTime);
		inMapTmp.put("END_TIME", endTime);
		List<GroupChargeEntity> groupList = baseDao.queryForList(
				"bal_groupcharge_his.qryHisList", inMapTmp);
		return groupList;
	}

	/**
	 * 根据集团账户查询集团缴费错误表
	 *
	 * @param grpCon
	 * @param beginTime
	 * @param endTime
	 */
	public List<GroupChargeEntity> getGroupChargeErrList(long grpCon,
			String beginTime, String endTime) {
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("GROUP_CONTRACT_NO", grpCon);
		inMapTmp.put("BEGIN_TIME", beginTime);
		inMapTmp.put("END_TIME", endTime);
		List<GroupChargeEntity> grouplist = baseDao.queryForList(
				"bal_groupcharge_err.qryErrList", inMapTmp);
		return grouplist;
	}

	/**
	 * 写入节假日免停
	 */
	public void saveHolidayUnStop(String phoneNo, Long idNo, String groupId,
			String creditClass) {
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		// The existence check passes idNo itself, not a map, as the statement parameter. An
		// existing avoid-stop record fails with 0000/90019 before the period lookup.
		int cnt = (Integer) baseDao.queryForObject(
				"cct_avoidstop_info.qCnt", idNo);
		if (cnt > 0) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "90019"),
					"该用户已办理免停,无需再办理!");
		}

		inMapTmp.put("GROUP_ID", groupId);
		inMapTmp.put("CREDIT_CLASS", creditClass);

		// The holiday period is looked up by group and credit class; a null result throws
		// NullPointerException at getBeginTime, so nothing is inserted.
		UnStopHolidayEntity ushe = (UnStopHolidayEntity) baseDao
				.queryForObject(
						"cct_unstopholiday_rel.qry", inMapTmp);

		String effTime = ushe.getBeginTime();
		String expTime = ushe.getEndTime();

		// The same map is reused, so GROUP_ID and CREDIT_CLASS from the lookup also reach the
		// insert, along with the new keys. OP_NOTE is set to the idNo.
		inMapTmp.put("PHONE_NO", phoneNo);
		inMapTmp.put("ID_NO", idNo);
		inMapTmp.put("GROUP_ID", groupId);
		inMapTmp.put("EFF_DATE", effTime);
		inMapTmp.put("EXP_DATE", expTime);
		inMapTmp.put("OP_NOTE", idNo);

		baseDao.insert("cct_avoidstop_info.insert", inMapTmp);
	}

	/**
	 * 查询当月转账费用合计
	 *
	 * @param contractNo
	 * @return
	 */
	public long getMonthTransFee(long contractNo) {
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("CONTRACT_NO", contractNo);
		System.out.println(inMapTmp);
		// The sum must come back as a Long; a null result would throw NullPointerException on
		// unboxing.
		long monthTransFee = (Long) baseDao.queryForObject(
				"bal_transfee_info.qSumMonthTransFee", inMapTmp);
		return monthTransFee;
	}

	/**
	 * 取批扣错误记录
	 *
	 * @param inParam
	 */
	public List<BatchPayErrEntity> getBatchPayErr(Map<String, Object> inParam) {
		// The caller's map is passed straight to the query as its parameter.
		List<BatchPayErrEntity> resultList = baseDao.queryForList("bal_extfee_err.qry",
				inParam);
		return resultList;
	}

	public Map<String, Object> getPosPayInfo(Map<String, Object> inMap) {
		return null;
	}

	@Override
	public TransFeeEntity getTransInfo(long transSn, int yearMonth) {
		// Looks up one transfer by its serial number. SUFFIX carries the yearMonth value to the
		// mapped statement.
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("TRANS_SN", transSn);
		inMap.put("SUFFIX", yearMonth);
		TransFeeEntity transFee = (TransFeeEntity) baseDao.queryForObject(
				"bal_transfee_info.getTransInfo", inMap);
		return transFee;
	}

	@Override
	public Map<String, Object> getTransInfo(String phoneNoOut, int yearMonth,
			int pageNum) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// SUFFIX is stored here as a String, unlike the Integer used by the single-transfer
		// overload, and STATUS is fixed to "0".
		inMap.put("SUFFIX", yearMonth + "");
		inMap.put("PHONENO_OUT", phoneNoOut);
		inMap.put("STATUS", "0");// 状态
		List<TransFeeEntity> transFeeList = new ArrayList<TransFeeEntity>();
		// A pageNum of 0 fetches every row. Any other value uses queryForPagingList, which returns
		// its rows under the "result" key.
		if (pageNum == 0) {// 不分页
			transFeeList = baseDao.queryForList(
					"bal_transfee_info.getTransInfo", inMap);
		} else {
			// 分页查询
			Map<String, Object> outMapTmp = baseDao.queryForPagingList(
					"bal_transfee_info.getTransInfo", inMap, pageNum,
					70);
			transFeeList = (List<TransFeeEntity>) outMapTmp.get("result");
		}
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("TRANS_FEE_LIST", transFeeList);
		// SIZE is the length of the list returned, so when paging is used it counts only the rows
		// of that page, not every match.
		outMap.put("SIZE", transFeeList.size());
		return outMap;
	}

	@Override
	public int getCntPayFlag(Map<String, Object> inMap) {
		// The count is cast to Integer, while the other counts in this class are cast to Long, so
		// the statement must return an Integer here.
		return (Integer) baseDao.queryForObject("bal_payment_info.qryCountFlag", inMap);
	}

	/**
	 * 是否有预打印发票
	 * false:没有，true:有
	 */
	public boolean isPreInv(long contractNo, Long loginAccept, Long invFee) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		// LOGIN_ACCEPT and INV_FEE narrow the invoice count only when they are non-null; with both
		// null, any invoice on the contract gives true.
		if (loginAccept != null)
			inMap.put("LOGIN_ACCEPT", loginAccept);
		if (invFee != null)
			inMap.put("INV_FEE", invFee);

		long count = (Long) baseDao.queryForObject("bal_grppreinv_info.qryCount", inMap);
		if (count > 0L) {
			return true;
		}
		return false;
	}

	/**
	 * 取批量缴费批扣信息
	 */
	public List<BatchpayInfoEntity> getBatchPayInfo(Long contractNo, Long idNo, Integer yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// All three keys are stored even when null, and it is up to the mapped statement whether a
		// null filters.
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("YEAR_MONTH", yearMonth);
		inMap.put("ID_NO", idNo);
		List<BatchpayInfoEntity> resultList = baseDao.queryForList("bal_batchpay_info.qry",
				inMap);
		return resultList;
	}
	
	/**
	 * 取批量缴费批扣信息
	 */
	public List<BatchpayInfoEntity> getBatchPayInfoByCon(long contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// Queries batch-pay records using only the contract number.
		inMap.put("CONTRACT_NO", contractNo);
		List<BatchpayInfoEntity> resultList = baseDao.queryForList("bal_batchpay_info.getBatchPayByContract",
				inMap);
		return resultList;
	}

	@Override
	public List<Map<String, Object>> getBatchPayByTime(Map<String, Object> inParam) {
		// Passes the caller's map through to the time-range statement.
		return baseDao.queryForList("bal_batchpay_info.getBatchPayByTime", inParam);
	}

	@Override
	public Map<String, Object> getPayedFee(Map<String, Object> inParam) {
		List<Map<String, Object>> outList = baseDao.queryForList(
				"bal_presspayment_info.qCashPayInfo", inParam);
		Map<String, Object> outMap = new HashMap<String, Object>();

		// Returns the first row, or a new empty map when the query returns no rows.
		if (outList.size() > 0) {
			outMap = outList.get(0);
		}
		return outMap;
	}

	/**
	 * 保存缴费记录
	 * @param oweInfo
	 * @param opCode
	 * @param payedOwe
	 */
	public void savePressPayMent(UserOweEntity oweInfo, String opCode, long payedOwe) {
		log.debug("savePayMent begin: " + oweInfo.toString());
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		// Values from the owe entity come first; OP_CODE and PAYED_OWE are added afterwards, so
		// they override any keys of the same name.
		inMapTmp.putAll(oweInfo.toMap());
		inMapTmp.put("OP_CODE", opCode);
		inMapTmp.put("PAYED_OWE", payedOwe);
		baseDao.insert("bal_presspayment_info.iPressPayMent", inMapTmp);
	}

	@Override
	public Map<String, Object> queryPressPayMent(Map<String, Object> inParam) {
		List<Map<String, Object>> outList = baseDao.queryForList(
				"bal_presspayment_info.qDeadPayInfo", inParam);
		Map<String, Object> outMap = new HashMap<String, Object>();

		// Works like getPayedFee, but on the press-payment statement: it returns the first row or
		// an empty map.
		if (outList.size() > 0) {
			outMap = outList.get(0);
		}
		return outMap;
	}

	@Override
	public void updatePressPayMent(Map<String, Object> inParam) {
		// Passes the caller's map to the update statement unchanged.
		baseDao.update("bal_presspayment_info.uPressPayMent", inParam);
	}
	
	public long getSumPayFee(long contractNo, int yearMonth, String notOpCode, String notForeignSn) {
		// The exclusion keys are stored even when null. The sum is unboxed from Long, so a null
		// result throws NullPointerException.
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("YEAR_MONTH", yearMonth);
		inMap.put("NOT_OP_CODE", notOpCode);
		inMap.put("NOT_FOREIGN_SN", notForeignSn);
		return (Long) baseDao.queryForObject("bal_payment_info.qSumPayfee", inMap);
	}

	@Override
	public List<UserChgRecdEntity> getUserChgRecd(long idNo, String yearMonth) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		// SUFFIX is the yearMonth string as given, with no parsing.
		inMap.put("ID_NO", idNo);
		inMap.put("SUFFIX", yearMonth);

		List<UserChgRecdEntity> resultList = (List<UserChgRecdEntity>) baseDao.queryForList(
				"bal_userchg_recd.qryByOptime", inMap);
		return resultList;
	}

	/**
	 * 保存缴费扩展信息
	 *
	 * @param payUserBase
	 * @param inBook
	 * @param field
	 */
	public void savePayextend(PayUserBaseEntity payUserBase,
			PayBookEntity inBook,FieldEntity field) {
		// Writes one extension row for a single field code and value. FIELD_ORDER is always "0",
		// so a second field sharing the same payment also gets order "0".
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("CONTRACT_NO", payUserBase.getContractNo());
		inMapTmp.put("ID_NO", payUserBase.getIdNo());
		inMapTmp.put("PAY_SN", inBook.getPaySn());
		inMapTmp.put("FOREIGN_SN", inBook.getForeignSn());
		inMapTmp.put("OP_CODE", inBook.getOpCode());
		inMapTmp.put("LOGIN_NO", inBook.getLoginNo());
		inMapTmp.put("FIELD_CODE", field.getFieldCode());
		inMapTmp.put("FIELD_VALUE", field.getFieldValue());
		inMapTmp.put("FIELD_ORDER", "0");

		baseDao.insert("bal_payextend_info.ipayextend", inMapTmp);
	}

	@Override
	public void updCollbillRecd(long contractNo, long billCycle,
			long loginAccept) {
		Map<String, Object> inMapTmp = new HashMap<String, Object>();
		// The update is keyed by contract, login accept and bill cycle, all three taken from the
		// arguments.
		inMapTmp.put("CONTRACT_NO", contractNo);
		inMapTmp.put("LOGIN_ACCEPT", loginAccept);
		inMapTmp.put("BILL_CYCLE", billCycle);

		baseDao.update("act_collbill_recd.updBackFlagByAccept", inMapTmp);		
	}

	@Override
	public void iSignPay(SignPayEntity signPay) {
		// Inserts the sign-pay entity as given, with no defaults or checks.
		baseDao.insert("bal_signpay_info.iPay", signPay);		
	}

	public IGroup getGroup() {
		return group;
	}
	
	/**
	 * The setters are where the collaborators are injected; saveQueryOpr dereferences group and
	 * control, so both must be set before it is called.
	 */
	public void setGroup(IGroup group) {
		this.group = group;
	}

	public ILogin getLogin() {
		return login;
	}

	public void setLogin(ILogin login) {
		this.login = login;
	}

	public IControl getControl() {
		return control;
	}

	public void setControl(IControl control) {
		this.control = control;
	}
}

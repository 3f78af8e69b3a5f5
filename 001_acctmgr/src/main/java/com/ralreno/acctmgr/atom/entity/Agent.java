/*
 * Looks up agents in dagtbasemsg in two ways: by taking the first matching agent row, or by
 * counting rows filtered by agent type ("1" air recharge, "2" mobile business). The phone, account
 * and info getters build on qAgent, and the type checks build on cntAgent. The monthly recharge
 * total reads bal_transfee_info for the current year-month.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.balance.TransFeeEntity;
import com.ralreno.acctmgr.atom.entity.inter.IAgent;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 代理商信息(dagtbasemsg)：空中充值代理商、流动营商代理商
 */
public class Agent extends BaseBusi implements IAgent {

	/** 代理商类型：空中充值、流动营商 */
	private final static String AGENT_TYPE_KC = "1";
	private final static String AGENT_TYPE_LDYS = "2";

	private int cntAgent(Map<String, Object> inMap) {
		// Unboxes the Integer count. Every caller treats a count above zero as membership.
		return (Integer) baseDao.queryForObject("dagtbasemsg.qCnt", inMap);
	}

	/**
	 * 号码是代理商号码时返回该号码，否则返回null
	 */
	@Override
	public String getAgentPhone(String phoneNo) {
		Map<String, Object> agent = qAgent("PHONE_NO", phoneNo);
		return agent == null ? null : (String) agent.get("PHONE_NO");
	}

	/**
	 * 代理商的账户，非代理商为0
	 */
	@Override
	public long getAgentCon(String phoneNo) {
		Map<String, Object> agent = qAgent("PHONE_NO", phoneNo);
		// A non-agent yields 0. CONTRACT_NO is parsed from its string form, so the row may hold it
		// as any numeric type.
		return agent == null ? 0 : Long.parseLong(agent.get("CONTRACT_NO").toString());
	}

	@Override
	public boolean isKcAgentPhone(Long idNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("ID_NO", idNo);
		inMap.put("AGENT_TYPE", AGENT_TYPE_KC);
		return cntAgent(inMap) > 0;
	}

	@Override
	public boolean isKcAgentPhone(String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("AGENT_TYPE", AGENT_TYPE_KC);
		return cntAgent(inMap) > 0;
	}

	@Override
	public boolean isKcAgentPhone(String phoneNo, String contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		// contractNo is a String here and is added as an extra filter on top of the phone and type
		// match.
		inMap.put("CONTRACT_NO", contractNo);
		inMap.put("AGENT_TYPE", AGENT_TYPE_KC);
		return cntAgent(inMap) > 0;
	}

	@Override
	public Map<String, Object> getAgentInfo(long idNo) {
		return qAgent("ID_NO", idNo);
	}

	@Override
	public Map<String, Object> getAgentInfo(String phoneNo) {
		return qAgent("PHONE_NO", phoneNo);
	}

	private Map<String, Object> qAgent(String key, Object value) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put(key, value);
		List<Map<String, Object>> agentList = baseDao.queryForList("dagtbasemsg.qAgentInfo", inMap);
		// Only the first row is used when several match. An empty list gives null, which
		// getAgentPhone turns into null and getAgentCon into 0.
		return agentList.isEmpty() ? null : agentList.get(0);
	}

	@Override
	public boolean isLdysAgentPhone(String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("AGENT_TYPE", AGENT_TYPE_LDYS);
		return cntAgent(inMap) > 0;
	}

	/**
	 * 空中充值代理商当月转出(充值)金额合计
	 */
	@Override
	public long getSumKcPayfee(String phoneNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("AGT_PHONE_NO", phoneNo);
		// The year-month is taken from DateUtils.getCurYm at call time, so the total covers the
		// current month only.
		inMap.put("YEAR_MONTH", DateUtils.getCurYm());
		TransFeeEntity sum = (TransFeeEntity) baseDao.queryForObject("bal_transfee_info.qSumAgentTransFee", inMap);
		return sum.getTransFee();
	}

	/**
	 * 地市下的代理商列表：result 列表，total 条数；flag为"1"时不限审核标志
	 */
	@Override
	public Map<String, Object> getDistrictAgentList(String districtGroupId, int pageNum, String provinceId,
			String flag) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PROVINCE_ID", provinceId);
		inMap.put("DISTRICT_GROUPID", districtGroupId);
		// Only the exact string "1" adds NOT_AGENTCHECK. Any other flag, including null, keeps the
		// review-flag restriction.
		if ("1".equals(flag)) {
			inMap.put("NOT_AGENTCHECK", "NOT");
		}
		List<Map<String, Object>> agentList = baseDao.queryForList("dagtbasemsg.qryByGroupId", inMap);
		Map<String, Object> outMap = new HashMap<String, Object>();
		outMap.put("result", agentList);
		// total is the size of the fetched list, not a separate count query.
		outMap.put("total", agentList.size());
		return outMap;
	}
}

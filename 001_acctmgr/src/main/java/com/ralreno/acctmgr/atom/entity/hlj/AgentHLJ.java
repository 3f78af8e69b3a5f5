/*
 * Region-specific agent lookups that override the parent Agent: the contract check counts matching
 * dagtbasemsg rows, the phone-based info lookup yields null, and district listings come back in
 * fixed-size pages.
 */
package com.ralreno.acctmgr.atom.entity.hlj;

import com.ralreno.acctmgr.atom.entity.Agent;

import java.util.HashMap;
import java.util.Map;

public class AgentHLJ extends Agent {

	@Override
	public boolean isKcAgentPhone(String phoneNo, String contractNo) {
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PHONE_NO", phoneNo);
		inMap.put("CONTRACT_NO", contractNo);
		// True when at least one row matches both phone and contract; the count must come back as
		// an Integer.
		int cnt = (int) baseDao.queryForObject("dagtbasemsg.qCnt", inMap);
		if(cnt>0) {
			return true;
		}
		
		return false;
	}

	@Override
	public Map<String, Object> getAgentInfo(String phoneNo) {
		return null;
	}
	
	
	
	/**
	 * 按地市分组分页查询代理商列表，每页20条
	 */
	public Map<String, Object> getDistrictAgentList(String districtGroupId,int pageNum,String provinceId,String flag){
		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PROVINCE_ID", provinceId);
		inMap.put("DISTRICT_GROUPID", districtGroupId);
		// A null flag throws; only "1" adds NOT_AGENTCHECK, and any other value leaves the key
		// out.
		if(flag.equals("1")){
			inMap.put("NOT_AGENTCHECK", "NOT");//不按照agent_check=1来查询
		}
		// Page size is fixed at 20, and pageNum is passed through without a range check.
		Map<String, Object>outMap = baseDao.queryForPagingList("dagtbasemsg.qryByGroupId", inMap, pageNum, 20);
		return outMap;
	}

}

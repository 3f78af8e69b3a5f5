/*
 * Looks up a user's goods through named baseDao queries, passing the user id and, for the plan
 * check, the price id in a parameter map. It answers whether the user has ordered a given price
 * plan and fetches that user's packet price details.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.prod.UserPdPrcDetailInfoEntity;
import com.ralreno.acctmgr.atom.entity.inter.IGoods;
import com.ralreno.acctmgr.common.BaseBusi;

import java.util.HashMap;
import java.util.Map;

public class Goods extends BaseBusi implements IGoods {

    @Override
    public boolean isOrderGoods(long idNo, String prcId) {
        Map<String, Object> inMap = new HashMap<>();
        inMap.put("ID_NO", idNo);
        inMap.put("PRC_ID", prcId);
        Integer result = (Integer) baseDao.queryForObject("ur_usergoods_info.qCntByPrcId", inMap);
        // A count of one or more (e.g. 2) means the plan is ordered; zero means it is not.
        if(result > 0){
            return true;
        } else {
            return false;
        }
    }

	@Override
	public UserPdPrcDetailInfoEntity getPacketPrcInfo(long idNo) {
		Map<String, Object> inMap = new HashMap<>();
        inMap.put("ID_NO", idNo);
        // Returns whatever the query yields, cast directly to the entity type.
        UserPdPrcDetailInfoEntity upe = (UserPdPrcDetailInfoEntity) baseDao.queryForObject("ur_usergoods_info.qryPacketPrcInfo", inMap);
		return upe;
	}


    
}

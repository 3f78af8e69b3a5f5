/*
 * Looks up function names, bank dictionary entries and post-office collection bank entries through
 * named baseDao statements, building a fresh parameter map on each call. Both bank lookups first
 * ask the injected IGroup for the caller's level. At level 2 or below they run a group-only query;
 * above it they run a group-plus-province query with optional bank filters. The list lookups and
 * the function-name lookup raise BusiException with an AcctMgrError code when nothing is found,
 * while the single-bank lookup returns the query result as is. setGroup must be called before
 * either getBankInfo runs.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.base.BankEntity;
import com.ralreno.acctmgr.atom.domains.cust.PostBankEntity;
import com.ralreno.acctmgr.atom.entity.inter.IBase;
import com.ralreno.acctmgr.atom.entity.inter.IGroup;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class Base extends BaseBusi implements IBase
{
	/**
	 * Supplies the level that picks the bank query; it is dereferenced without a null check, so it
	 * has to be injected first.
	 */
	private IGroup group;

	@Override
	public String getFunctionName(String opCode) {
	    String sql="bs_function_dict.qFunctionDictByFunCode";

	    Map<String, Object> inParamMap = new HashMap<String, Object>();
	    inParamMap.put("FUNCTION_CODE", opCode);

	    @SuppressWarnings("unchecked")
	    Map<String,Object> result = (Map)baseDao.queryForObject(sql,inParamMap);
	    // A missing dictionary row is logged with the code that was searched for, then reported as
	    // error 00023.
	    if(result==null)
	    {
	        log.info(sql+" is null! FUNCTION_CODE = "+inParamMap.get("FUNCTION_CODE"));
	        throw new BusiException(AcctMgrError.getErrorCode("0000","00023"),
	        		"查询bs_function_dict出错！");
	    }

	    // The name column is converted with toString, so a row whose FUNCTION_NAME is null fails
	    // here rather than returning null.
	    return result.get("FUNCTION_NAME").toString();
	}

	@Override
	public List<BankEntity> getBankInfo(String groupId, String provinceId, String blurBankCode, String blurBankName) {
        // The level decides which statement runs. For example, level 2 searches by group alone,
        // while level 3 also narrows by province and the optional filters.
        int currentLevel = group.getCurrentLevel(groupId,provinceId);
        List<BankEntity> bankList = null;

        Map<String,Object> inMap = new HashMap<String,Object>();

        // At level 2 or below, provinceId and both fuzzy filters are ignored.
        if (currentLevel<=2)
        {
            //层级不高于2时只按GROUP_ID查询
            MapUtils.safeAddToMap(inMap, "GROUP_ID", groupId);
            bankList = (List<BankEntity>) baseDao.queryForList("bs_bank_dict.qryByGroupId",inMap);
        } else
        {
            //按GROUP_ID、PROVINCE_ID查询，可带银行代码、名称模糊条件
            MapUtils.safeAddToMap(inMap, "GROUP_ID", groupId);
            MapUtils.safeAddToMap(inMap, "PROVINCE_ID", provinceId);
            // Empty or null filter strings are skipped, so the fuzzy match is applied only when
            // the caller passes text.
            if(StringUtils.isNotEmpty(blurBankCode))//银行代码模糊查询
            	MapUtils.safeAddToMap(inMap, "BLUR_BANK_CODE", blurBankCode);
            if(StringUtils.isNotEmpty(blurBankName))//银行名称模糊查询
            	MapUtils.safeAddToMap(inMap, "BLUR_BANK_NAME", blurBankName);
            bankList = (List<BankEntity>) baseDao.queryForList("bs_bank_dict.qBankInfo",inMap);
        }

        // An empty result is treated as missing configuration and raised as error 00017.
        if(bankList.size() == 0)
        {
            // 未配置银行信息
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00017"),"该区县未配置银行信息");
        }

		return bankList;
	}

	@Override
	public BankEntity getBankInfo(String groupId, String provinceId, String bankCode) {
        // The same level split as the list version, using the same two statement names read as a
        // single object.
        int currentLevel = group.getCurrentLevel(groupId,provinceId);
        BankEntity bankEnt = null;

        Map<String,Object> inMap = new HashMap<String,Object>();

        if(currentLevel<=2){
            //层级不高于2时按GROUP_ID、BANK_CODE查询
        	MapUtils.safeAddToMap(inMap, "GROUP_ID", groupId);
        	// In this branch BANK_CODE goes into the map even when it is empty; only the
        	// higher-level branch checks it first.
        	MapUtils.safeAddToMap(inMap, "BANK_CODE", bankCode);
            bankEnt = (BankEntity) baseDao.queryForObject("bs_bank_dict.qryByGroupId", inMap);
        }else{
            //按GROUP_ID、PROVINCE_ID查询，可带银行代码条件
        	MapUtils.safeAddToMap(inMap, "GROUP_ID", groupId);
        	MapUtils.safeAddToMap(inMap, "PROVINCE_ID", provinceId);
            if(StringUtils.isNotEmpty(bankCode))//银行代码
            	MapUtils.safeAddToMap(inMap, "BANK_CODE", bankCode);
            bankEnt = (BankEntity) baseDao.queryForObject("bs_bank_dict.qBankInfo", inMap);
        }

        // Unlike the list version, this method has no not-found check, so callers get whatever the
        // query returns.
        return bankEnt;
	}

	@Override
	public List<PostBankEntity> getPostBankInfo(String regionCode, String postBankCode) {
		
		Map<String,Object> inMap = new HashMap<String,Object>();
		if(StringUtils.isNotEmpty(postBankCode)){//若有POST_BANK_CODE，则按POST_BANK_CODE查询
			MapUtils.safeAddToMap(inMap, "POST_BANK_CODE", postBankCode);
		}
		// REGION_CODE is always sent, so every search is scoped to one region, optionally narrowed
		// to one collection bank.
		MapUtils.safeAddToMap(inMap, "REGION_CODE", regionCode);
		List<PostBankEntity> bankList = (List<PostBankEntity>) baseDao.queryForList("ct_postbank_dict.qPostBankInfo",inMap);
		
		// No matching row for the region is raised as error 00018.
		if(bankList.size() == 0)
        {
            // 未配置局方托收银行信息
            throw new BusiException(AcctMgrError.getErrorCode("0000", "00018"),
            		"归属地市未配置局方托收银行信息");
        }
		return bankList;
	}

	public IGroup getGroup()
    {
        return group;
    }

    public void setGroup(IGroup group)
    {
        this.group = group;
    }


}

/*
 * Maintains entries in the public code dictionary under code class 1003, each keyed by group
 * (region) ID and code ID. The insert, delete and update methods first call isExistCode and throw
 * a BusiException when the row's presence does not match what they need: insert needs no matching
 * row, while delete and update need one. Listing goes through the injected control instead of
 * baseDao. The inMapTmp field is rebuilt as a fresh parameter map before each DAO call, so nothing
 * in it carries over between calls.
 */
package com.ralreno.acctmgr.atom.busi.collection;

import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollCode extends BaseBusi {
		
	private IControl control;
	private Map<String, Object> inMapTmp = null;
	
	
	/**
	 * Runs a count query for class 1003 plus the given group and code, and reads the CNT column of
	 * the single result row through toString and parseInt. Any nonzero count counts as present;
	 * for example CNT 2 returns true and CNT 0 returns false.
	 */
	public Boolean isExistCode(String sRegionId ,String sCodeId){
		int iCnt = 0 ;
		inMapTmp =  new HashMap<String, Object>();
		inMapTmp.put("CODE_CLASS", 1003);
		inMapTmp.put("GROUP_ID", sRegionId );
		inMapTmp.put("CODE_ID", sCodeId);
		
		System.out.println(inMapTmp);
		Map<String, Object> result =(Map<String, Object>) baseDao.queryForObject("pub_codedef_dict.qCntPubCodeDict", inMapTmp);
		iCnt = Integer.parseInt(result.get("CNT").toString()); 
		if( iCnt ==0 ) 
			return false;
		else 
			return true;
	}

	/**
	 * The GROUP_ID and CODE_ID in inParam must not already exist together, or error 80001 is
	 * thrown before anything is written. CODE_VALUE is stored as both the value and the
	 * description, CODE_NAME is fixed, and END_TIME is a fixed far-off constant.
	 */
	public void saveCode(Map<String, Object> inParam){
		if(isExistCode((String)inParam.get("GROUP_ID"), (String)inParam.get("CODE_ID"))){
			System.out.println("托收代码已经配置，不允许重复操作");
			throw new BusiException(AcctMgrError.getErrorCode("8225", "80001"), "托收代码已经配置，不允许重复操作！");
		}
		
		inMapTmp = new HashMap<String, Object>();
		inMapTmp.put("CODE_CLASS", 1003);
		inMapTmp.put("CODE_ID", inParam.get("CODE_ID"));
		inMapTmp.put("GROUP_ID", inParam.get("GROUP_ID"));
		inMapTmp.put("CODE_NAME", "COLL_RET_CODE");
		inMapTmp.put("CODE_VALUE", inParam.get("CODE_VALUE"));
		inMapTmp.put("CODE_DESC", inParam.get("CODE_VALUE"));
		inMapTmp.put("STATUS", inParam.get("STATUS"));
		inMapTmp.put("LOGIN_NO", inParam.get("LOGIN_NO"));
		inMapTmp.put("BEGIN_TIME", inParam.get("BEGIN_TIME"));
		inMapTmp.put("END_TIME", "20991231");
		
		System.out.println(inMapTmp);
		baseDao.insert("pub_codedef_dict.instPubCodeDict", inMapTmp);	
	}
	
	/**
	 * Deletes by class, group and code. Error 80002 is thrown when no such row exists, so deleting
	 * twice fails the second time.
	 */
	public void removeCode(String sRegionId ,String sCodeId){
		if(!isExistCode(sRegionId, sCodeId)){
			System.out.println("还未做配置，不允许删除");
			throw new BusiException(AcctMgrError.getErrorCode("8225", "80002"), "托收代码还未配置，不能进行删除操作！");
		}

		inMapTmp =  new HashMap<String, Object>();
		inMapTmp.put("CODE_CLASS", 1003);
		inMapTmp.put("GROUP_ID", sRegionId );
		inMapTmp.put("CODE_ID", sCodeId);
		System.out.println(inMapTmp);
		baseDao.delete("pub_codedef_dict.delPubCodeDict", inMapTmp);
	}
	
	/**
	 * Updates value, description and status of an existing row. Error 80003 is thrown when the row
	 * is absent, so this never inserts.
	 */
	public void updateCode(String sRegionId ,String sCodeId,String sCodeValue,String sCollStatus){
		if(!isExistCode(sRegionId, sCodeId)){
			System.out.println("还未做配置，不允许修改");
			throw new BusiException(AcctMgrError.getErrorCode("8225", "80003"), "托收代码还未配置，不能进行修改操作！");
		}

		inMapTmp =  new HashMap<String, Object>();
		inMapTmp.put("CODE_CLASS", 1003);
		inMapTmp.put("GROUP_ID", sRegionId );
		inMapTmp.put("CODE_ID", sCodeId);
		inMapTmp.put("CODE_VALUE", sCodeValue );
		inMapTmp.put("CODE_DESC", sCodeValue );
		inMapTmp.put("STATUS", sCollStatus);
		System.out.println(inMapTmp);
		baseDao.update("pub_codedef_dict.updPubCodeDict", inMapTmp);
	}
	
	
	/**
	 * The region is the only filter passed besides class 1003, and the other criteria are given as
	 * null.
	 */
	public List<PubCodeDictEntity>  getCode(String sRegionId){
		long  codeClass = 1003;
		List<PubCodeDictEntity> publist = control.getPubCodeList(codeClass,null, sRegionId ,null, null);
		return publist;
		
	}
	
	

	public IControl getControl() {
		return control;
	}
	public void setControl(IControl control) {
		this.control = control;
	}
	
	
	
	
	

}

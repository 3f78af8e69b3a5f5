/*
 * Checks whether a login holds a business privilege by sending an MBean request to a remote
 * checking service through ServiceUtil, either for one business code or for a list of them. Both
 * methods build the request the same way, with the popedom type defaulting to "06" when the caller
 * gives none or an empty one. When the LOGIN_PDOM setting equals "1", both methods skip the remote
 * call and grant everything. A non-"0" return code from the service becomes a BusiException
 * carrying that code and message.
 */
package com.ralreno.acctmgr.comp.busi;

import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.InterProperties;
import com.ralreno.acctmgr.common.domains.LoginPdomEntity;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;
import com.ralreno.jcfx.service.client.ServiceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginCheck extends BaseBusi{
	
    /**
     * Returns true only when the service answers "0" and OUT_DATA.CHECK_FLAG is exactly "Y"; any
     * other flag gives false, and a failed call throws instead.
     */
    public boolean pchkFuncPower (Map<String, Object> Header,Map<String, Object>inParam) {
    	String popedom_type = "06" ;
		String retCode;
		String retMsg;
		MBean inMbeanTmp = new MBean();
		if (inParam.get("POPEDOM_TYPE") != null && !((String)inParam.get("POPEDOM_TYPE")).equals("")) {
			popedom_type = (String) inParam.get("POPEDOM_TYPE") ;
		}	
		 inMbeanTmp.setHeader(Header);		
		 inMbeanTmp.setBody("OPR_INFO.LOGIN_NO", (String)inParam.get("LOGIN_NO"));
		 inMbeanTmp.setBody("BUSI_INFO.POPEDOM_TYPE", popedom_type);
		 inMbeanTmp.setBody("BUSI_INFO.BUSI_CODE", (String)inParam.get("BUSI_CODE"));
		 String interfaceName = "com_ralreno_basemng_atom_inter_login_ICheckLoginPdomSvc_checkLoginPdom";
		 // This check comes after the request is built but before the service call, so with
		 // LOGIN_PDOM "1" no remote call is made and access is granted.
		 if(InterProperties.getConfigByMap("LOGIN_PDOM").toString().equals("1")){
			 return true;
		 }
		 log.info("devuser调用基础域接口开始:" + inMbeanTmp.toString());
		 String outString = ServiceUtil.callService(interfaceName, inMbeanTmp);
		 log.info("devuser调用基础域接口完成:" + outString);
 		 MBean outBean = new MBean(outString);
 		 retCode =  outBean.getBodyStr( "RETURN_CODE").trim();
 		 retMsg = outBean.getBodyStr("RETURN_MSG").trim();
 		log.info("------> retCode=" + retCode);
		// Callers see false only for a successful call whose flag is not "Y", never for a service
		// failure.
		if("0".equals(retCode))  //成功回调
		{
			if(outBean.getBodyStr("OUT_DATA.CHECK_FLAG").equals("Y")){
				return true;
			}else{
				return false;
			}
		}else{
			log.info("------> 调用授权审批接口失败, retCode=" + retCode + ",retMsg=" + retMsg);
			throw new BusiException(retCode, "调用基础域小权限校验接口失败：" + retMsg);
		}
		
    }
    /**
     * Batch form of pchkFuncPower that returns one flagged entity per business code; note the
     * login number goes under BUSI_INFO here, not OPR_INFO.
     */
    public List<LoginPdomEntity>  pchkFuncPowerList (Map<String, Object> Header,Map<String, Object>inParam) {
    	log.debug("pchkFuncPowerList begin: "+ inParam.toString());
    	List<LoginPdomEntity> outList = new ArrayList<LoginPdomEntity>();
    	String popedom_type = "06" ;
		String retCode;
		String retMsg;
		MBean inMbeanTmp = new MBean();
		if (inParam.get("POPEDOM_TYPE") != null && !((String)inParam.get("POPEDOM_TYPE")).equals("")) {
			popedom_type = (String) inParam.get("POPEDOM_TYPE") ;
		}	
		 inMbeanTmp.setHeader(Header);		
		 inMbeanTmp.setBody("BUSI_INFO.LOGIN_NO", (String)inParam.get("LOGIN_NO"));
		 inMbeanTmp.setBody("BUSI_INFO.POPEDOM_TYPE", popedom_type);
		 List<Map<String, Object>> busiCodeList = (List<Map<String, Object>>)inParam.get("BUSIPRIVS_LIST");
		 inMbeanTmp.setBody("BUSI_INFO.BUSIPRIVS_LIST", busiCodeList);
		 String interfaceName = "com_ralreno_basemng_atom_inter_login_ICheckLoginPdomSvc_checkBusiPrivsList";
		 // Bypass path: every input map yields an entity with its BUSI_CODE and flag "Y", in input
		 // order, e.g. [{BUSI_CODE:A},{BUSI_CODE:B}] gives A/Y and B/Y; each map needs a non-null
		 // BUSI_CODE.
		 if(InterProperties.getConfigByMap("LOGIN_PDOM").toString().equals("1")){
			 LoginPdomEntity outPdom ;
			 for(Map<String, Object> mapTmp: busiCodeList){
				  outPdom= new LoginPdomEntity();
				  outPdom.setBusiCode(mapTmp.get("BUSI_CODE").toString());
				  outPdom.setCheckFlag("Y");
				  outList.add(outPdom);
			 }
			 return outList;
		 }
		 log.info("devuser调用基础域接口开始:" + inMbeanTmp.toString());
		 String outString = ServiceUtil.callService(interfaceName, inMbeanTmp);
		 log.info("devuser调用基础域接口完成:" + outString);
 		 MBean outMBean = new MBean(outString);
 		 retCode =  outMBean.getBodyStr( "RETURN_CODE").trim();
 		 retMsg = outMBean.getBodyStr("RETURN_MSG").trim();
 		log.info("------> retCode=" + retCode);
		if("0".equals(retCode))  //成功回调
		{
			// The result follows the service's LOGIN_PDOM_LIST, not the request list; flags are
			// copied as returned, and each entry needs non-null BUSI_CODE and CHECK_FLAG.
			List<Map<String, Object>> pdmList = (List<Map<String, Object>>)outMBean.getBodyObject("OUT_DATA.LOGIN_PDOM_LIST");
			log.debug("权限列表： " + pdmList.toString());
			LoginPdomEntity outPdom ;
			for(Map<String, Object> mapTmp: pdmList){
				 outPdom = new LoginPdomEntity();
				 outPdom.setBusiCode(mapTmp.get("BUSI_CODE").toString());
				 outPdom.setCheckFlag(mapTmp.get("CHECK_FLAG").toString());
				 outList.add(outPdom);
			}
			return outList;
		}else{
			log.info("------> 调用小权限校验接口失败, retCode=" + retCode + ",retMsg=" + retMsg);
			throw new BusiException(retCode, "调用小权限校验接口失败：" + retMsg);
		}
		
    }
}

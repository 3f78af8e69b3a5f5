/*
 * Gathers shared lookups for account code: write-off and billing control flags, code-dictionary
 * values, control switches, sequences, limits, names for pay paths and methods, and database or
 * phone routing. Each lookup builds a parameter map and runs one named baseDao statement. Most
 * raise BusiException with an AcctMgrError code when configuration is missing. It also encrypts,
 * decrypts and masks personal data with PrivacyUtil, PwdUtil and CodecUtil, and the masking modes
 * share the private helpers formatDataFuzzy and repNull.
 */
package com.ralreno.acctmgr.atom.entity;

import com.ralreno.acctmgr.atom.domains.pub.PubBillCtrlEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubCodeDictEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubDbrouteConfEntity;
import com.ralreno.acctmgr.atom.domains.pub.PubWrtoffCtrlEntity;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.BlurSensitiveInfo;
import com.ralreno.acctmgr.common.InterProperties;
import com.ralreno.acctmgr.net.ServerInfo;
import com.ralreno.common.utils.PrivacyUtil;
import com.ralreno.common.utils.PwdUtil;
import com.ralreno.common.utils.StringUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.util.CodecUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class Control extends BaseBusi implements IControl
{
    
    /**
     * The only stored write-off flag value that counts as a write-off in progress.
     */
    private final static String WRITEOFFING_FLAG = "1"; // 进行中
    
    //查询销账标识和销账月份
    @Override
    public PubWrtoffCtrlEntity getWriteOffFlagAndMonth()
    {
    	// Defaults returned when no control row exists or no write-off is running: flag "0" and
    	// month 0.
    	String sWrtoffFlag="0";
        int iWrtoffMonth=0;
        
    	PubWrtoffCtrlEntity result = (PubWrtoffCtrlEntity )baseDao.queryForObject("pub_wrtoff_ctrl.qWriteOffFlagAndMonth");
    	log.info("ResultMap => "+result);
    	
    	String wrtoffFlag="0";
    	if(result!=null){
    		wrtoffFlag = result.getWrtoffFlag();
    	}
    	
    	// The month is read only while the flag equals "1". Any other value, including a missing
    	// row, keeps the defaults.
    	if(WRITEOFFING_FLAG.equals(wrtoffFlag)){//销账进行中，设置标示，获取销账周期
    		iWrtoffMonth = Integer.valueOf(result.getWrtoffMonth().intValue());
        	sWrtoffFlag = WRITEOFFING_FLAG;
    		
    	}
    	
    	// A new entity is returned instead of the queried one, so only the flag and month reach
    	// the caller.
    	PubWrtoffCtrlEntity ctlEntity = new PubWrtoffCtrlEntity();
    	ctlEntity.setWrtoffFlag(sWrtoffFlag);
    	ctlEntity.setWrtoffMonth(iWrtoffMonth);
    	
    	return ctlEntity;
    }
    
    //根据code_class, code_id取code_value，查不到则报错
    @Override
    public String getPubCodeValue(long lCodeClass, String codeId, String groupId)
    {
    	return getPubCodeValue(lCodeClass, codeId, groupId, true);
    }


    @Override
    public String getPubCodeValue(long lCodeClass, String codeId, String groupId, boolean throwFlag){

        // CODE_CLASS is always sent, while CODE_ID and GROUP_ID are added only when non-empty, so
        // blank arguments widen the match.
        Map<String,Object> inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CODE_CLASS", lCodeClass);
        if (StringUtils.isNotEmptyOrNull(codeId)) {
            inMapTmp.put("CODE_ID", codeId);
        }

        if(StringUtils.isNotEmpty(groupId)) {                
            inMapTmp.put("GROUP_ID", groupId);
        }

        PubCodeDictEntity result = (PubCodeDictEntity )baseDao.queryForObject("pub_codedef_dict.qVision",inMapTmp);

        // With throwFlag set, a missing row becomes error 00006; without it, the method returns
        // null.
        if (throwFlag)
        {
            if (result == null) {
                log.error("pub_codedef_dict表配置缺失，" + inMapTmp.toString());
                throw new BusiException(AcctMgrError.getErrorCode("0000","00006"),
                        "pub_codedef_dict表配置缺失 :" + inMapTmp.toString());
            }
            return result.getCodeValue();
        }
        else
        {
            //不抛出异常
            if (result == null)
            {
                return null;
            }
            return result.getCodeValue();
        }
    }

    //查询操作控制开关
    @Override
    public String getCctCtrlFlag(String ctrlNo, String opCode, String regionId) {

        Map<String,Object> inMapTmp = new HashMap<String, Object>();
        inMapTmp.put("CTRL_NO", ctrlNo);
        inMapTmp.put("OP_CODE", opCode);
        // REGION_ID is skipped only for null; an empty string is still sent as a condition.
        if (regionId != null) {
            inMapTmp.put("REGION_ID", regionId);
        }

        Map<String,Object> result = (Map<String,Object>)baseDao.queryForObject("cct_business_ctrl.qCtrlFlag",inMapTmp);

        if (result == null) {
            log.error("cct_business_ctrl表配置缺失，CTRL_NO: " + ctrlNo + " OP_CODE: " + opCode);
            throw new BusiException(AcctMgrError.getErrorCode("0000","00011"),
                    "cct_business_ctrl表配置缺失，CTRL_NO: " + ctrlNo + " OP_CODE: " + opCode);
        }

        // The flag is trimmed, so padded column values still compare equal to plain codes.
        return result.get("CTRL_FLAG").toString().trim();

    }

    //按类型对证件号码、姓名加密、解密或脱敏
    @Override
    public String pubEncryptData(String inName, int inType){
        String out_data = "";
        String inName_tmp = "";
        // Type 0 encodes and adds a "++" marker, type 1 decodes, type 2 decodes and then masks.
        // Any other type returns "".
        if (inType == 0) //加密标志
        {
            out_data = PrivacyUtil.encode(inName);
            //加密后前面加上++标识码
            out_data = "++" + out_data;
        } else if (inType == 1)//解密标志
        {
            try
            {
                // Drops the two-character marker that type 0 adds, then decodes Base64 bytes as
                // GBK text.
                inName = inName.substring(2);
                log.debug("inName="+inName);
                byte[] tmpByte = CodecUtil.decodeBASE64(inName);
                String bufTmp = new String(tmpByte,"GBK");
                out_data = bufTmp;
            }
            catch (IOException e)
            {
                throw new IllegalStateException("证件信息解码失败", e);
            }
        } else if (inType == 2)//脱敏标志
        {
            //去掉前缀标识码后解码，再做脱敏
            inName = inName.substring(2);
            try
            {
                byte[] tmpByte = CodecUtil.decodeBASE64(inName);
                String bufTmp = new String(tmpByte,"GBK");
                inName_tmp = bufTmp;
            }
            catch (IOException e)
            {
                throw new IllegalStateException("证件信息解码失败", e);
            }
            // The decoded name is masked by BlurSensitiveInfo in mode "1"; the decoded plain text
            // itself is not returned.
            out_data = BlurSensitiveInfo.formatName(inName_tmp, "1");
        }
        return out_data;
    }

    @Override
    public String pubNomalEncryptData(String inName, int inType,int blurType){
        String out_data = "";
        if (inType == 0) //加密标志
        {
        	// Checked failures from the DES helpers are wrapped in IllegalStateException, so
        	// callers don't have to declare them.
        	try {
            out_data = PwdUtil.encodeDES(inName);
        	} catch (Exception e) {
				throw new IllegalStateException("加密失败", e);
			}
        } else if (inType == 1)//解密标志
        {     	
        	try {
        		out_data = PwdUtil.decodeDES(inName);
            } catch (Exception e) {
            	throw new IllegalStateException("解密失败", e);
            }
        } else if (inType == 2)//脱敏标志
        {
			// A null or blank input masks to "" before any blurType is considered.
			String n = repNull(inName);
			if ("".equals(n)) {
				return "";
			}
			// Builds one star per character of the trimmed input. This full mask is kept for
			// blurTypes with no branch of their own, such as 1.
			int len = n.length();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < len; i++) {
				sb.append("*");
			}
			out_data = sb.toString();
		  
		  // Each blurType chooses a span to mask. For example, type 4 masks characters 3 to 4 of
		  // "13812345678", giving "13**2345678".
		  if(blurType ==2) 
			out_data = formatDataFuzzy(inName, 3, 3);
		  else if(blurType==3)
			out_data = sb.toString();
		  else if(blurType==4)
			out_data = formatDataFuzzy(inName, 3, 4);
		  else if(blurType==5)
			out_data = formatDataFuzzy(inName, 2, 3);
		  else if(blurType==6)
			out_data = formatDataFuzzy(inName, 3, 3);
		  else if(blurType==7)
			out_data = sb.toString();
		  else if(blurType==8)
			out_data = formatDataFuzzy(inName, 2, 2);
		  else if(blurType==9)
			out_data = sb.toString();
		  else if(blurType==10)
			out_data = sb.toString();
		  else if(blurType==11)
			out_data = sb.toString();
		  else if(blurType==12){
			  // Type 12 keeps the first character and stars the rest, so "abcd" becomes "a***".
			  StringBuffer tmp = new StringBuffer();
			 
				for (int i = 1; i <n.length(); i++) {
					tmp.append("*");
				}
				out_data = n.substring(0,1)+tmp.toString();	
		  }
		}
        return out_data;
    }

    //将第before位到第after位(从1开始)替换为*
    private static String formatDataFuzzy(Object name, int before, int after) {
		// Positions are 1-based and inclusive. If the text is not longer than the span or does not
		// reach position after, the result is "".
		String result = "";
		String _reStr = "*";
		String n = repNull(name);
		if ("".equals(n)) {
			return "";
		}
		int len = n.length();
		// Number of characters to replace. For example, before 2 and after 3 give 2 stars.
		int reqLen = after - before + 1;
		StringBuffer sb = new StringBuffer();
		if (len > reqLen && len >= after) {
			for (int i = 0; i < reqLen; i++) {
				sb.append(_reStr);
			}
			// Keeps characters before position before and after position after. For example,
			// "abcdef" with 2 and 3 gives "a**def".
			result = n.substring(0, before - 1) + sb.toString()
					+ n.substring(after);
		}
		return result;
	}


    private static String repNull(Object param) {
		// Null becomes "" and other values are trimmed, so blank input takes the empty-result path
		// in both masking routines.
		if (param == null)
			return "";
		return param.toString().trim();
	}
    
    
    //调用sequence获取下一个值
    @Override
    public long getSequence(String seqName) {

        Map<String,Object> inParamMap = new HashMap<String, Object>();
        inParamMap.put("SEQ_NAME", seqName);

        Map<String, Object> result = (Map<String, Object>)baseDao.queryForObject("dual.qSequence",inParamMap);

        // NEXTVAL is converted through its string form to a long.
        return Long.parseLong(result.get("NEXTVAL").toString());
    }

    //取字典表信息列表
    @Override
    public List<PubCodeDictEntity> getPubCodeList(Long codeClass, String codeId, String groupId, String status) {

        // A null codeValue is skipped by the emptiness check below, so this overload does not
        // filter on CODE_VALUE.
        return getPubCodeList(codeClass,codeId,groupId,status,null);
    }

    //取字典表信息列表
    @Override
    public List<PubCodeDictEntity> getPubCodeList(Long codeClass, String codeId, String groupId, String status, String codeValue) {

        Map<String,Object> inMap = new HashMap<String,Object>();

        // Only CODE_CLASS is always sent; each other filter is added only when non-empty. It uses
        // the same statement as getPubCodeValue, but returns every match.
        inMap.put("CODE_CLASS", codeClass);
        if (StringUtils.isNotEmpty(codeId)) {
           inMap.put("CODE_ID", codeId);
        }
        if (StringUtils.isNotEmpty(groupId)) {
            inMap.put("GROUP_ID", groupId);
        }
        if (StringUtils.isNotEmpty(status)) {
           inMap.put("STATUS", status);
        }
        if (StringUtils.isNotEmpty(codeValue)) {
           inMap.put("CODE_VALUE", codeValue);
        }

        List<PubCodeDictEntity> publist = (List<PubCodeDictEntity>) baseDao.queryForList("pub_codedef_dict.qVision",inMap);

        return publist;
    }

    @Override
    public long getLimitFee(String opCode, Long reginId, String opType) {

        Map<String,Object> inMapTmp = null;

        inMapTmp = new HashMap<String, Object>();
        // All three keys are sent even when null, so a null argument stays part of the lookup.
        inMapTmp.put("OP_CODE", opCode);
        inMapTmp.put("REGION_CODE", reginId);
        inMapTmp.put("OP_TYPE", opType);

        Map<String,Object> result = (Map<String,Object>)baseDao.queryForObject("bal_paylimit_conf.qLimitMoney",inMapTmp);

        if (result == null) {
            throw new BusiException(AcctMgrError.getErrorCode("0000","00006"),
                    "bal_paylimit_conf表配置缺失 :" + inMapTmp.toString());
        }
        // FEE is parsed as a long. A row without a numeric FEE raises NumberFormatException.
        long limitFee = Long.parseLong(result.get("FEE").toString());

        return limitFee;
    }

    @Override
    public PubBillCtrlEntity getPubBillCtrl() {
        Map<String,Object> inMapTmp = new HashMap<String, Object>();

        PubBillCtrlEntity result = (PubBillCtrlEntity)baseDao.queryForObject("pub_bill_ctrl.qPubBillCtrl",inMapTmp);

        // With no control row, all four flags default to "0" instead of returning null.
        if (result == null) {
            result = new PubBillCtrlEntity();
            result.setBillFlag("0");
            result.setQryFlag("0");
            result.setStopFlag("0");
            result.setWrtoffFlag("0");
        }

        return result;
    }

    //根据para_id,para_type_id取参数名称
    @Override
    public String getParaTypeName(String paraId, Integer paraTypeId) {

        String sql="ct_para_type_value.qParaName";
        Map<String,Object> inMap = new HashMap<String,Object>();
        inMap.put("PARA_ID", paraId);
        inMap.put("PARA_TYPE_ID", paraTypeId);
        String sPayCodeName = (String) baseDao.queryForObject(sql,inMap);

        // Both a null and an empty name count as missing configuration, raised as error 00014.
        if (sPayCodeName == null || "".equals(sPayCodeName)) {
            log.error("ct_para_type_value表配置缺失，para_type_id: " + inMap.toString());
            throw new BusiException(AcctMgrError.getErrorCode("0000","00014"),
                    "ct_para_type_value表配置缺失，para_type_id: " + inMap.toString());
        }

        return sPayCodeName;
    }

    //根据路由配置判断是否为在线账单
    @Override
    public boolean isOnLineBill(String sIdType, long id){
        // Callers without an application name are routed under "BILLQRY".
        return isOnLineBill(sIdType, id, "BILLQRY");
    }
    @Override
    public boolean isOnLineBill(String sIdType, long id, String sAppName){
    	boolean rt_value = false;

    	String sql="pub_idroute_conf.getOnlineFlag";
        Map<String,Object> inMap = new HashMap<String,Object>();
		MapUtils.safeAddToMap(inMap, "ID_TYPE", sIdType);
		MapUtils.safeAddToMap(inMap, "ID", id);
		// Sends the last decimal digit of the id alongside the full id. For example, id 1234 gives
		// ID_TAIL "4".
		MapUtils.safeAddToMap(inMap, "ID_TAIL", String.valueOf(id%10));
		MapUtils.safeAddToMap(inMap, "APP_NAME", sAppName);
		String sFlag = (String) baseDao.queryForObject(sql,inMap);

        // Online means a non-empty flag other than "1". A missing or empty flag, or "1", gives
        // false.
        if (StringUtils.isEmptyOrNull(sFlag)==false && sFlag.equals("1")==false)
        {
        	rt_value = true;
        }
    	return rt_value;
    }
    
    @Override
    public String pubDesForChannel(String inData,String inType,String channel){
        String outString="";
		// The channel key is the channel name plus "_CHANNEL"; its configured value is passed to
		// the DES helpers.
		String in=channel+"_CHANNEL";
		log.debug("user01: "+in);
		String sch=InterProperties.getConfigByMap(in).toString();
        // Only "0" (encrypt) and "1" (decrypt) are handled. Any other inType returns "" after
        // logging.
        if (inType.equals("0")) {
			try {
				outString = CodecUtil.encodeDESForChannel(inData,sch);

			} catch (Exception e) {
				throw new IllegalStateException("渠道加密失败", e);
			}
        }else if(inType.equals("1")) {
        	try {
				outString = CodecUtil.decodeDESForChannel(inData,sch);

			} catch (Exception e) {
				throw new IllegalStateException("渠道解密失败", e);
			}	        	
        }
        log.info("渠道加解密完成： inType: "+inType+" channel: "+channel);
		return outString;
    }
	@Override
	public String getPaypathName(String sPaypath){
		String sql="bal_paypath_conf.qPayPathName";

		Map<String, Object> inMap = new HashMap<String, Object>();
		inMap.put("PAY_PATH", sPaypath);

		// The query yields the name directly; a missing row is raised as error 00006.
		Object pathName = baseDao.queryForObject(sql,inMap);
		if (pathName == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000","00006"),
					"bal_paypath_conf表配置缺失 :" + inMap.toString());
		}
		String sPaypathName = pathName.toString();

		return sPaypathName;
	}
	
	@Override
	public String getPayMethodName(String payMethod){
		String sql="bal_paymethod_conf.qryMethod";

		Map<String, Object> inMap = new HashMap<String, Object>();		
		inMap.put("PAY_METHOD", payMethod);

		Map<String,Object> pathTmp = (Map<String,Object>)baseDao.queryForObject(sql,inMap);

		if (pathTmp == null) {
			throw new BusiException(AcctMgrError.getErrorCode("0000","00006"),
					"bal_paymethod_conf表配置缺失 :" + inMap.toString());
		}
		// Only PAY_METHOD_NAME is returned from the row.
		String sPaypathName = pathTmp.get("PAY_METHOD_NAME").toString();
		return sPaypathName;
	}
	
	
	
	@Override
	public Map<String,Object> getSysDate() {
		
		String sql="dual.qSysTime";

		Map<String, Object>inMapTmp = new HashMap<String, Object>();
		
		// Returns the raw row map from the time query unchanged; no null check is made here.
		Map<String,Object>result = (Map<String,Object>)baseDao.queryForObject(sql,inMapTmp);
		return result;
	}
	
	
	@Override
	public PubDbrouteConfEntity getConOrUserDb(String idType, long id)
	{
		String sql="pub_dbroute_conf.getRouteDb";
        Map<String,Object> inMap = new HashMap<String,Object>();
		MapUtils.safeAddToMap(inMap, "ID_TYPE", idType);
		MapUtils.safeAddToMap(inMap, "ID", id);
		// No route row is raised as error 50001.
		PubDbrouteConfEntity outEntity = (PubDbrouteConfEntity) baseDao.queryForObject(sql,inMap);
		if (null == outEntity) {
			throw new BusiException(AcctMgrError.getErrorCode("0000","50001"), "获取路由信息失败!请检查路由数据");
		}
		// The full PART_ID is copied into dbId before partId is cut to its first character. For
		// example, "A1" gives dbId "A1" and partId "A".
		outEntity.setDbId(outEntity.getPartId());
		outEntity.setPartId(outEntity.getPartId().substring(0,1));
		 log.debug("----->get_=DB_ID = " + outEntity.toString());
		return outEntity;
	}
	/** @see com.ralreno.acctmgr.atom.entity.inter.IControl#getPhoneRouteConf(java.lang.String, java.lang.String) */
	@Override
	public ServerInfo getPhoneRouteConf(String phoneHead, String appType) {
		String sql_stmt="pub_phoneroute_conf.getRouteConf";
		Map<String,Object> paramMap = new HashMap<String,Object>();
		MapUtils.safeAddToMap(paramMap, "ROUTE_NAME", phoneHead);
		MapUtils.safeAddToMap(paramMap, "APP_NAME", appType);
		// Both keys go to the routing query; no match is raised as the same 50001 error as
		// database routing.
		ServerInfo si = (ServerInfo)baseDao.queryForObject(sql_stmt, paramMap);
		if(null == si){
			// 50001:获取路由信息失败!请检查路由数据
			throw new BusiException(AcctMgrError.getErrorCode("0000","50001"), "获取路由信息失败!请检查路由数据");
		}
		return si;
    }
	
	
	
	
	@Override
	public String getProvinceId(long id) {
       
		String provinceId;

		// Chooses by the first two decimal digits of the id. For example, 2213 gives "220000", and
		// any other prefix gives "230000".
		if ((String.valueOf(id)).substring(0, 2).equals("22")) {
				provinceId = "220000";
		} else {
				provinceId = "230000";
		}

		return provinceId;
	}
	
	@Override
	public int getCntPubCodeDict(Map<String,Object> inMap) {
		// The caller's map is passed to the count query as is, and CNT is parsed from its string
		// form.
		Map<String,Object> outMap = (Map<String,Object>)baseDao.queryForObject("pub_codedef_dict.qCntPubCodeDict",inMap);
		return Integer.parseInt(outMap.get("CNT").toString());
	}
	
}

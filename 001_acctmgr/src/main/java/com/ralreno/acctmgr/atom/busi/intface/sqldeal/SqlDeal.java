/*
 * Resolves attribute values for a service action from configuration rows, looking each table up
 * first in the pushed-config cache and falling back to a database query when the cache has
 * nothing. Each attribute row names a data-source id, and getDataValueBySourceId turns that id
 * into a value from a fixed string, a key in the data pool, an SQL result (optionally decrypted)
 * or a call to the base-domain service. SQL text containing $(...)$ placeholders is rewritten by
 * predealSqlStatement into a parameterised statement, whose parameters it stores as SQL_FIND in
 * inSqlMap; getDBdataValue then runs that statement on inSqlMap's SQL_CONNECT. A placeholder may
 * itself name a data source, so these methods can recurse into each other.
 */
package com.ralreno.acctmgr.atom.busi.intface.sqldeal;

import com.ralreno.acctmgr.atom.busi.intface.cfgcache.DataBaseCache;
import com.ralreno.acctmgr.atom.entity.inter.IControl;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcf.ijdbc.SqlFind;
import com.ralreno.jcf.ijdbc.sql.SqlParameter;
import com.ralreno.jcf.json.JSONObject;

import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Collaborators are injected through the setters; control is read only by decryptData and callServ
 * only by source types 5 and 6.
 */
public class SqlDeal extends BaseBusi implements ISqlDeal {
	protected IControl control;

	/**
	 * Keyed lookup of configuration rows by table name and key; an empty or null list means the
	 * rows must be read from the database.
	 */
	protected DataBaseCache dataBaseCache; //从推送数据源获取配置信息数据暂存备查询用
	
	protected CallBaseServ callServ;

	/**
	 * 描述:获取属性信息
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String, Object>> getSvcAttrBySvcIdAndActionId(
			Map<String, Object> inDataMap, 			// 输入数据
			Map<String, Object> inSqlMap, 				// 输入数据源属性
			Map<String, Object> inPubData) {		// 数据池
		int iGrpType = 0;
		String sDataValue = "";
		String sPrptyStr="";
		String sPrptyNodeTmp = "";
		
		log.debug("-------------------getsvcattrinfo stt--------"+inDataMap.toString());

		List<Map<String, Object>>  listRetMaps= new ArrayList<Map<String,Object>>();
		Map<String,Object> tmpMap=null;
		
		log.debug("-------------------getsvcattrinfo stt--------"+inDataMap.toString());

		List<Map<String, Object>> resultList = new ArrayList<>();
		// 缓存
		resultList = dataBaseCache.getDestTabCfgList("IN_BSSVC_ATTRGROUP_REL", inDataMap.get("SVC_ID").toString() + "#"
				+ inDataMap.get("MAIN_ACTION_ID").toString() + "#" + inDataMap.get("SVC_TYPE").toString());

		if (null == resultList || resultList.size() == 0) {
			resultList = baseDao.queryForList("in_bssvc_attrgroup_rel.qGrpAttrInfoBySvcId", inDataMap);
		}
		
		for (Map<String, Object> retMap : resultList) {
			Object def_val = retMap.get("DEFAULE_VALUE");
			log.debug("def_val="+def_val);
			// 按VOLTE开关及新旧流程过滤属性
			if (inPubData.get("VOLTE_FLAG").equals("N")
					? (null != def_val && def_val.toString().startsWith("VOLTE"))
					: (!inPubData.get("OLD_NEW_RUN").equals("JA") && null != def_val && def_val.toString().endsWith("J"))) {
				continue; 
			}
			
			sDataValue = "";
			tmpMap=new HashMap<String,Object>();
			//重新获取初始化grpType
			log.debug("---------getsvcattrinfo for retMap="+retMap.toString());
			
			iGrpType = Integer.valueOf(retMap.get("GRP_TYPE").toString());	// 组合类型：1、为单个对象；2、为订购关系
			log.debug("---------getsvcattrinfo for iGrpType="+iGrpType);
			switch(iGrpType) {
				case 1: {	// 为单个对象 需要配置
					// ATTR_NEW_VALUE holds a data-source id. An empty result drops the attribute,
					// but the "NULL" marker from an unknown source is not empty and is kept as the
					// value.
					sDataValue = getDataValueBySourceId(inPubData, retMap.get("ATTR_NEW_VALUE").toString(), inSqlMap);
					log.debug("---------getsvcattrinfo for sDataValue="+sDataValue);
					if (sDataValue.equals("")) {
						log.debug("---------get data is null,please check!");
						//属性获取值为空--不生成属性需求单
						continue;
					}
					tmpMap.put("Id", retMap.get("ATTR_VALUE"));
					tmpMap.put("Name", retMap.get("ATTR_NAME"));
					tmpMap.put("NewVal",sDataValue);
					// The new and old values are both set to the resolved value.
					tmpMap.put("OldVal",sDataValue);
					break;
				}
				case 2:{	// 为订购关系
					log.debug("------jdoe test----iGrpTYpe="+iGrpType);
					// Type 2 adds the still-empty tmpMap to the result.
					break;
				}
				default: {
					log.debug("Here has one error,Please check! GRP_TYPE="+iGrpType);
					// An unknown GRP_TYPE abandons the whole call with null, discarding attributes
					// already collected.
					return null;
				}
			}
			log.debug("-------------jdoe test---tmpMap="+tmpMap.toString());
			listRetMaps.add(tmpMap);
		}

		return listRetMaps;
	}
	/*
	 * 获取其他数据
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<String,Object> getOtherNodeParam(	Map<String, Object> inDataMap, 			// 输入数据
			Map<String, Object> inSqlMap, 				// 输入数据源属性
			Map<String, Object> inPubData) {		// 数据池
		// Returns a name-to-value map over the same configuration rows, without the VOLTE
		// filtering or GRP_TYPE handling; when two rows share an ATTR_NAME, the later one
		// overwrites the earlier.
		Map<String,Object> outMap=new HashMap<String,Object>();
		
		List<Map<String, Object>> resultList = new ArrayList<>();
		// 缓存
		resultList = dataBaseCache.getDestTabCfgList("IN_BSSVC_ATTRGROUP_REL", inDataMap.get("SVC_ID").toString() + "#" + inDataMap.get("MAIN_ACTION_ID").toString() + "#" + inDataMap.get("SVC_TYPE").toString());

		if (null == resultList || resultList.size() == 0) {
			resultList = baseDao.queryForList("in_bssvc_attrgroup_rel.qGrpAttrInfoBySvcId", inDataMap);
		}
			
		for (Map<String, Object> retMap : resultList) {
			String sDataValue = getDataValueBySourceId(inPubData, retMap.get("ATTR_NEW_VALUE").toString(), inSqlMap);
			if (sDataValue.equals("")) {
				log.debug("---------get data is null,please check!");
				//属性获取值为空--不生成属性需求单
				continue;
			}
			outMap.put(retMap.get("ATTR_NAME").toString(), sDataValue);
		}
		return outMap;
	}
	
	/**
	 * 描述:根据数据源获取属性值
	 * @param inData
	 * @param sInDataSourceId
	 * @param inSqlMap
	 *@return
	 */
	@Override
	public String getDataValueBySourceId(Map<String, Object> inData, String sInDataSourceId, Map<String, Object> inSqlMap) {
		int iSrcType = 0;
		String sDataValue = "";
		Map<String, Object> inMap = new HashMap<String, Object>(); // 优化获取缓存方式
		List<Map<String, Object>> resultList = new ArrayList<>(); // 缓存中获取数据
		
		log.debug("--datasource_id--=" + sInDataSourceId);
		// Dictionary rows are cached under the raw source id; the database fallback needs the id
		// to parse as an integer, otherwise parseInt throws.
		resultList = dataBaseCache.getDestTabCfgList("IN_BSDATASOURCE_DICT", sInDataSourceId);
		
		if(null == resultList || resultList.size() == 0) {
			inMap.put("DATASOURCE_ID", Integer.parseInt(sInDataSourceId));
			// 根据数据源获取数据源信息
			resultList = baseDao.queryForList("in_bsdatasource_dict.qDataSrcInfoByDataSrcId", inMap);
		}
		
		if (resultList.size() == 0){
			log.debug("get the datasource_id failed,please check!");
			// The literal string "NULL" is returned, not null, so callers that test for "" treat
			// it as a real value.
			return "NULL";
		}
		
		log.debug("-------------jdoe test--getvaluebysrcid--stt---" + resultList.toString());
		log.debug("-------------jdoe test--getvaluebysrcid--stt---inData=" + inData.toString());
		// Rows are tried in order and the loop stops at the first non-empty value; if every row
		// yields "", the result is "".
		for (Map<String, Object> resultMap : resultList) {
			Map<String, Object> outDBMap = new HashMap<String, Object>();
			iSrcType = Integer.valueOf(resultMap.get("SRC_TYPE").toString());
			
			switch(iSrcType) {
			case 1:{		// 固定值
				sDataValue = resultMap.get("DATA_EXP").toString();
				break;
			}
			case 2:{		// MAP数据
				sDataValue = getMapData(inData, resultMap);
				break;
			}
			case 3:{		// 原始SQL获取数据
				outDBMap = getDBdataValue(resultMap, inSqlMap, inData);
				// The DB_RST value from getDBdataValue is "" when the query returns no rows.
				sDataValue = outDBMap.get("DB_RST").toString();
				break;
			}
			case 4:{		// 原始SQL获取数据--解密
				outDBMap = getDBdataValue(resultMap, inSqlMap, inData);
				sDataValue = decryptData(outDBMap.get("DB_RST").toString());
								
				break;
			}
			case 5:{		// 通过基础域获取
				String key_value = "";
			
				//查表获取IMSI
				outDBMap = getDBdataValue(resultMap, inSqlMap, inData);
				key_value = outDBMap.get("DB_RST").toString();
				
				// The query result "N" means no value. Any other non-empty result has the form
				// "X~Y": inData's value for key X is used if present, otherwise the service is
				// queried with Y as IMSI. For example, "K~V" with no K in inData calls
				// qryUserKIInfo with IMSI V and returns its K field.
				if(key_value.equals("N")){
					sDataValue = "";
				}else if(!key_value.equals("")){
					String[] arrKeyVal = key_value.split("~");
					if(null != inData.get(arrKeyVal[0]))
					{
						sDataValue = inData.get(arrKeyVal[0]).toString();
					}
					else 
					{
						Map<String, Object> inParam= new HashMap<>();
						inParam.put("IMSI", arrKeyVal[1]);
						inParam.put("CUR_RUN_CODE", inData.get("CUR_RUN_CODE"));
						inParam.put("LOGIN_NO", inData.get("LOGIN_NO"));
	
						log.debug("--调基础域接口入参：" + inParam.toString());

						try {
								Map<String, Object> out_data = callServ.qryUserKIInfo((Map<String, String>) inData.get("HEADER"), inParam);
								sDataValue = out_data.get(arrKeyVal[0]).toString();
								// The service output is merged into inData, so a later lookup of
								// the same key is answered from inData without another call.
								inData.putAll(out_data);
						} catch(Exception e) {
							e.printStackTrace();
							StackTraceElement[] stackArr = e.getStackTrace();
							for(StackTraceElement element : stackArr) {
								log.error(element.toString());
							}
							log.error("--调基础域接口失败" + e.toString());
							// Any failure, including a missing key in the output, becomes a
							// BusiException whose code is built from OP_CODE and "11118".
							throw new BusiException(AcctMgrError.getErrorCode(inData.get("OP_CODE").toString(), "11118"), "FWKT|调用基础域接口失败，预拆恢复失败，建议执行换卡操作!! ERRINFO=[" + e.toString() +"]");
						}
						log.debug("--调基础域接口出参："+ sDataValue);
					}
				}

				break;
			}
			case 6:{		// 通过基础域获取
				outDBMap = getDBdataValue(resultMap, inSqlMap, inData);
				Object db_value = outDBMap.get("DB_RST");
				if(!db_value.equals("")) {
					// The query result must be a JSON object; its fields are merged into inData,
					// and the whole of inData is sent as the request.
					Map<String, Object> db_map = JSONObject.fromObject(db_value);
					if(db_map.size() == 0) {
						sDataValue = "";
					} else {
						log.debug("--调基础域基本接口入参：" + db_map.toString());
						inData.putAll(db_map);

						try {
							sDataValue = callServ.callArrService((Map<String, String>) inData.get("HEADER"), inData);// 调用基础域接口
						} catch(Exception e) {
							e.printStackTrace();
							StackTraceElement[] stackArr = e.getStackTrace();
							for(StackTraceElement element : stackArr) {
								log.error(element.toString());
							}
							log.error("--调基础域基本接口失败" + e.toString());
							throw new BusiException(AcctMgrError.getErrorCode(inData.get("OP_CODE").toString(), "11118"), "FWKT|调用基础域基本接口失败，CPE限速取参数失败!! ERRINFO=[" + e.toString() +"]");
						}
						log.debug("--调基础域接口基本出参："+ sDataValue);
					}
				}
				break;
			}
			default: {
				log.debug("getDataValues:The param iSrcType is error,Please Check!");
				// An unknown SRC_TYPE stops at once with the "NULL" marker, even if later rows
				// could have supplied a value.
				return "NULL";
			}
			}
			
			// 取到值即停止
			if(!sDataValue.equals("")) {
				log.debug("getDataValues:sDataValue="+sDataValue);
				break;
			}
		}

		return sDataValue;
	}
	
	/**
	 * 
	 * 描述:组织查询SQL语句,并根据数据获取档次的链接获取到属性值
	 * @param inParamExpMap 输入对象属性详细信息:数据获取表达式、参数索引等
	 * @param inSqlMap
	 * @param inDataMap
	 * @return
	 */
	@Override
	public Map<String, Object> getDBdataValue(Map<String,Object> inParamExpMap, Map<String, Object> inSqlMap, Map<String, Object> inDataMap) {
		int iDataNum = 0;
		String sExeSql = "";
		String sParamType = "";
		Map<String, Object> outDBdataMap = new HashMap<String, Object>();
		Map<String, Object> mapData = null;
		
		// predealSqlStatement also replaces inSqlMap's SQL_FIND with the parameters of this
		// statement, so the lookup below must come after it.
		sExeSql = predealSqlStatement(inParamExpMap.get("DATA_EXP").toString(), inSqlMap, inDataMap);
		if(sExeSql.equals("")){
			log.error("predeal the SQL failed,please check!");
			// Null is returned instead of a map when the expression expands to an empty statement.
			return null;
		}else
			log.debug("sExeSql="+sExeSql);
		
		SqlFind sqlFind = (SqlFind) inSqlMap.get("SQL_FIND");
		Connection conn = (Connection) inSqlMap.get("SQL_CONNECT");

		try {
			iDataNum = 0;
			// 查询出结果已Map对象返回
			sqlFind.setListElementAsMap(true);		//客户端
			List<Map> lstRet = sqlFind.findList(conn, sExeSql);//客户端
			// 返回结果分析
			if (lstRet == null || lstRet.size() == 0) {
				outDBdataMap.put("DB_RST", "");
				return outDBdataMap;
			} else {
				// Only the first non-empty row counts, and from it the value under the first key
				// its iterator yields; rows that are all empty leave DB_RST as "".
				for(Map<String, Object> tmpMap : lstRet) {
					if(0 != tmpMap.size()) {
						Set<String> key_set = tmpMap.keySet();
						Iterator keyIterator = key_set.iterator();
						if(keyIterator.hasNext()) {
							String key = (String) keyIterator.next();
							outDBdataMap.put("DB_RST", tmpMap.get(key));
						}
						return outDBdataMap;
					} else {
						outDBdataMap.put("DB_RST", "");
					}
				}
				
				outDBdataMap.put("DB_RST", "");
				return outDBdataMap;
			}
		} catch (Exception e) {
			// Every query failure becomes a BusiException carrying the source row, so inDataMap
			// must contain OP_CODE.
			throw new BusiException(AcctMgrError.getErrorCode(inDataMap.get("OP_CODE").toString(), "11118"),
					"FWKT|query datasource error,please check!! ERRINFO=[" + inParamExpMap.toString() + "]");
		}
	}
	
	
	
	/**
	 * 从map中获取值
	 * @param inPubData
	 * @param inDataIdMap
	 * @return
	 */
	private String getMapData(Map<String, Object> inPubData, Map<String, Object> inDataIdMap) {
		// DATA_EXP is upper-cased before lookup, so pool keys must be upper case; a missing or
		// null entry gives "".
		String key = inDataIdMap.get("DATA_EXP").toString().toUpperCase();
		
		if(null != inPubData.get(key)) return inPubData.get(key).toString();
		else return "";
	}
	

	
	/**
	 * 描述:组织SQL语句
	 * @param inPreSql
	 * @param inSqlMap
	 * @param inData
	 * @return SQL语句
	 */
	@Override
	public String predealSqlStatement(String inPreSql, Map<String, Object> inSqlMap, Map<String, Object> inData) {
		String sDataExp = inPreSql;
		String sXmlHead = "";
		String sValType = "";
		String sSpiltData = "";
		String sSpiltValue = "";
		String sSpiltValueTmp = "";
		String sSpiltReplace = "";
		int iFirstIndex = 0;
		int iLastIndex = 0;
		int iSpilt = 0;
		char cClasify;
		String[] sSplit = null;
		SqlFind outSqlFind = new SqlFind();
		
		//逐个替换SQL语句中的$(...)$占位符
		while(true) {
			iFirstIndex = sDataExp.indexOf("$(");
			// The +1 moves the index from ")" to "$", so the slice below up to iLastIndex + 1
			// covers the whole "$(...)$".
			iLastIndex = sDataExp.indexOf(")$", iFirstIndex + 1) + 1;
			if(-1 == iFirstIndex || -1 == iLastIndex) {
				break;
			}
			
			sXmlHead = sXmlHead + sDataExp.substring(0, iFirstIndex);

			// 截取sSpiltReplace
			sSpiltReplace = sDataExp.substring(iFirstIndex, iLastIndex + 1);
			sSpiltData = sDataExp.substring(iFirstIndex + 2, iLastIndex - 1).trim().toUpperCase();
			log.debug("---split data:sSpiltReplace=" + sSpiltReplace + " sSpiltData=" + sSpiltData);
			// 判断分割类型
			cClasify = sSpiltData.charAt(0);
			// 是否需要截取
			iSpilt = sSpiltReplace.indexOf(',');

			if(iSpilt == -1) {
				// A name starting with a letter is a key in inData, which must be present; one
				// starting with a digit is a data-source id resolved recursively. Other first
				// characters leave the previous value in place.
				if(cClasify >= 'A' && cClasify <= 'Z') {
					
					log.debug("-----jdoe test--sSpiltDatasss=" + sSpiltData +"indata"+inData.toString());
					sSpiltValue = inData.get(sSpiltData).toString();
					log.debug("-----presql---splitval=" + sSpiltValue);
				} else if(cClasify >= '0' && cClasify <= '9') {

					sSpiltValue = getDataValueBySourceId(inData, sSpiltData, inSqlMap);
				}
				log.debug("-------jdoe gtest--sSpiltValue=" + sSpiltValue);
			} else { // $(A,1,2)$、$(3,1,2)$
				sSplit = StringUtils.split(sSpiltData, ',');
				if(cClasify >= 'A' && cClasify <= 'Z') {
					sSpiltValueTmp = inData.get(sSplit[0]).toString();
					// "$(A,1,3)$" takes characters 1 to 2 of the value, e.g. "13800" gives "38";
					// indexes outside the value throw.
					sSpiltValue = sSpiltValueTmp.substring(Integer.parseInt(sSplit[1]), Integer.parseInt(sSplit[2]));
				} else if(cClasify >= '0' && cClasify <= '9') {
					sSpiltValueTmp = getDataValueBySourceId(inData, sSplit[0], inSqlMap);
					sSpiltValue = sSpiltValueTmp.substring(Integer.parseInt(sSplit[1]), Integer.parseInt(sSplit[2]));
				}
			}
			
			outSqlFind.addParam(new SqlParameter(sSpiltData, Types.VARCHAR, sSpiltValue));
			sXmlHead = sXmlHead.concat("?");
			sDataExp = sDataExp.substring(iLastIndex + 1);
		}
		
		// Trailing text after the last placeholder is kept only when it is not blank.
		if(!sDataExp.trim().equals("")) {
			sXmlHead = sXmlHead + sDataExp;
		}
		
		// This is stored after the loop, so the SqlFind from any nested call made while resolving
		// a placeholder is replaced by this statement's parameters.
		inSqlMap.put("SQL_FIND", outSqlFind);

		return sXmlHead;
	}

	public String decryptData(String encrypt_data) {
		// Null or empty input returns "" without calling control.
		if (null == encrypt_data || encrypt_data.equals("")) {
			return "";
		}

		String decrypt_data = "";
		/*
		 * control.pubEncryptData在解密出现异常时抛出，因此采用try catch的方式
		 */
		try {
			decrypt_data = control.pubEncryptData(encrypt_data, 1);
		} catch (Exception e) {
			// 解密异常时改用普通方式处理
			decrypt_data = control.pubNomalEncryptData(encrypt_data, 1, 0);
		}

		return decrypt_data;
	}
	
			
	public IControl getControl() {
		return control;
	}
	
	private CallBaseServ getCallServ() {
        return callServ;
    }

    public void setCallServ(CallBaseServ callServ) {
        this.callServ = callServ;
    }
	
	public void setControl(IControl control) {
		this.control = control;
	}

	public DataBaseCache getDataBaseCache() {
		return dataBaseCache;
	}

	public void setDataBaseCache(DataBaseCache dataBaseCache) {
		this.dataBaseCache = dataBaseCache;
	}
}

/*
 * Gathers the rows touched by a business action and publishes them as one message through the
 * message middleware. sendBusiDataInter takes an explicit KEYS_LIST of table and update-type
 * entries, while sendSynInter takes one key map and applies it to every table configured for the
 * action. Both paths load per-action table and column configuration from the DAO and hold a
 * JdbcConn on baseDao's connection while looping; the connection is closed in a finally block.
 * Rows are collected per table through getUniKeys and getSynData, turned into JSON by
 * parse.parseJsonOdrByList, and wrapped by getProducerMsg. A null producer means there is nothing
 * to send, and both entry points then still return true.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import com.ralreno.acctmgr.atom.busi.intface.cfgcache.DataBaseConst;
import com.ralreno.acctmgr.atom.busi.intface.comm.DataSynComm;
import com.ralreno.acctmgr.atom.busi.intface.comm.DataSynParse;
import com.ralreno.acctmgr.atom.busi.intface.comm.JdbcConn;
import com.ralreno.acctmgr.atom.busi.intface.comm.MsgMiddle;
import com.ralreno.acctmgr.atom.busi.intface.comm.ProducerMsg;
import com.ralreno.acctmgr.atom.busi.intface.dao.DataSynDAO;
import com.ralreno.acctmgr.common.AcctMgrError;
import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;
import com.ralreno.jcf.core.exception.BusiException;
import com.ralreno.jcfx.dt.MBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知BOSS账务数据变更
 * DataSyn
 */
public class DataSyn extends BaseBusi implements IDataSyn {
	
	private DataSynDAO dao;
	private DataSynComm comm;
	private DataSynParse parse;
	private MsgMiddle middle;
	
	@Override
	public boolean sendBusiDataInter(MBean inBusiBean) {
		
		// CHECK_KEY is written into the bean as false, and getBusiData is also called with false,
		// so the parser gets no strict check on this path.
		inBusiBean.addBody("CHECK_KEY", false);
		if (inBusiBean.getBodyObject("ACTION_ID")==null 
				|| inBusiBean.getBodyObject("KEYS_LIST")==null) {
			log.error("参数ACTION_ID, KEYS_LIST必传，请检查！inBean="+inBusiBean.toString());
			throw new BusiException(AcctMgrError.getErrorCode("0000", "74006"),
					"参数ACTION_ID, KEYS_LIST必传，请检查！inBean="+inBusiBean.toString());
		}
		
		// ACTION_ID is parsed with Long.valueOf, so a non-numeric value throws
		// NumberFormatException instead of the BusiException above.
		long lActionId = Long.valueOf(inBusiBean.getBodyStr("ACTION_ID"));
		String sLoginSn = inBusiBean.getBodyStr("LOGIN_SN");
		
		@SuppressWarnings("unchecked")
		List<Map<String, Object>> listKeysData = 
			(List<Map<String, Object>>)inBusiBean.getBodyObject("KEYS_LIST");
		String sDbId = inBusiBean.getHeaderStr("DB_ID");
		//是否强制校验,true 正常校验，否则不校验
		ProducerMsg producer = getBusiData(lActionId, false, listKeysData, sLoginSn, sDbId);
		if (producer==null) {
			log.info("数据库没有数据需要同步，请知晓<listKeyData="+listKeysData.toString());
			return true;
		}
		
		// The original bean is passed along with the producer to the middleware send.
		middle.inputMsgSend(producer, inBusiBean);
		
		return true;
	}
	
	
	@Override
	public boolean sendSynInter(MBean inBean) {

		if(inBean.getBodyObject("ACTION_ID")==null 
				|| inBean.getBodyObject("CHECK_KEY")==null
				|| inBean.getBodyObject("KEY_DATA")==null) {
			log.error("参数ACTION_ID,CHECK_KEY,KEY_DATA 必传，请检查！inBean="+inBean.toString());
			
			throw new BusiException(AcctMgrError.getErrorCode("0000", "74005"),
					"参数ACTION_ID,CHECK_KEY,KEY_DATA 必传，请检查！inBean="+inBean.toString());
		}
		
		long lActionId = Long.valueOf(inBean.getBodyStr("ACTION_ID"));
		// CHECK_KEY decides two things: whether a failed parameter check aborts in sendDataInter,
		// and the check flag given to the JSON parser.
		boolean bCheckKey = inBean.getBodyBool("CHECK_KEY");
		String sLoginSn = inBean.getBodyStr("LOGIN_SN");
		@SuppressWarnings("unchecked")
		Map<String, Object> mapKeyData = (Map<String, Object>)inBean.getBodyObject("KEY_DATA");
		
		
		ProducerMsg producer = sendDataInter(lActionId, bCheckKey, mapKeyData, sLoginSn);
		if (producer==null) {
			log.info("数据库没有数据需要同步，请知晓~~~CHECK_KEY=["+bCheckKey+"] mapKeyData="+mapKeyData.toString());
			return true;
		}
		
		middle.inputMsgSend(producer, inBean);
		
		return true;
		
	}
	
	/**
	 * Works through each KEYS_LIST entry on its own. Configuration is loaded once as a map keyed
	 * by table name joined to update type; for example table T1 with type U is looked up as "T1U".
	 * Error 74004 is thrown when the action has no configuration with SYN_FLAG Y.
	 */
	private ProducerMsg getBusiData(long inActionId, boolean bCheck, 
			List<Map<String, Object>> listKeysData, String inLoginSn, String inDbid) {
		
		List<Map<String, Object>> qryResult = new ArrayList<Map<String,Object>>();
		Map<String, String> cfgMap = new HashMap<String, String>();
		// "0" marks that no grouping ID has been found yet. The first entry that carries ID_NO,
		// PHONE_NO or CONTRACT_NO, in that order of preference, sets it, and later entries leave
		// it alone.
		String sGroupId = "0";//groupId
		String sBusiidType = "0"; //busiidType
		Map<String,Object> inMap = new HashMap<String,Object>();
		inMap.put("ACTION_ID", inActionId);
		inMap.put("SYN_FLAG", "Y");
		log.debug("qryTables--inMap="+inMap.toString());
		//一次加载，简单效率
		Map<String, Map<String, String>> tabOpsMap = dao.qryTableOptypesMap(inMap);
		
		if (tabOpsMap==null || tabOpsMap.isEmpty()) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "74004"),
					"没有相关配置，请检查！ACTION_ID="+inActionId);
		}
		
		Map<String, Map<String, String>> tabColsMap = dao.qryColsMap(inMap);
		// One connection serves the SQL_CONDITION lookups of all entries. The finally block closes
		// it even when an entry throws partway through.
		JdbcConn jdbcConn = new JdbcConn(baseDao.getConnection());
		
		
		MBean mbJsonOdr;
		try {
		for (Map<String, Object> tableDataMap : listKeysData) {
			log.debug("---for ciecle---tableDataMap="+tableDataMap.toString());
			if (tableDataMap.get("TABLE_NAME")==null
				|| null == tableDataMap.get("UPDATE_TYPE")) {
				throw new BusiException(AcctMgrError.getErrorCode("0000", "74007"),
						"TABLE_NAME/UPDATE_TYPE必传，请检查入参！dataMap="+tableDataMap.toString());
			}
			
			// Table name and update type are upper-cased before the lookup, so callers may pass
			// any case, but the configured keys must be upper case.
			String tableName = tableDataMap.get("TABLE_NAME").toString().toUpperCase();
			String sUpType = tableDataMap.get("UPDATE_TYPE").toString().toUpperCase();
			
			// Each table and type pair sent by the caller must be configured for this action,
			// because getUniKeys reads the unique index from this map.
			cfgMap = tabOpsMap.get(tableName+sUpType);
			
			List<String> keys = getUniKeys(cfgMap);
			
			List<Map<String, Object>> records = 
					getSynData(tableDataMap, keys, cfgMap, tabColsMap.get(tableName), jdbcConn);
			
			Map<String, Object> result = null;
			// Tables that return no records are left out of qryResult, so an all-empty run gives
			// the parser an empty list.
			if (records != null && !records.isEmpty()) {
				result = new HashMap<String, Object>();
				result.put("keys", keys);
				result.put("records", records);
				result.put("update_type", sUpType);
				result.put("table_name", tableName);
				qryResult.add(result);
			}
			
			if("0".equals(sGroupId)){
				if (tableDataMap.get("ID_NO")!=null) {//id_no
					sGroupId = tableDataMap.get("ID_NO").toString();
					sBusiidType = "1";
				} else if (tableDataMap.get("PHONE_NO")!=null) {//phone_no
					sGroupId = tableDataMap.get("PHONE_NO").toString();
					sBusiidType = "2";
				} else if (tableDataMap.get("CONTRACT_NO")!=null) {//contract_no
					sGroupId = tableDataMap.get("CONTRACT_NO").toString();
					sBusiidType = "3";
				}
			}
			
		}
		
			mbJsonOdr = parse.parseJsonOdrByList(qryResult, bCheck);
		} finally {
			jdbcConn.close();
		}
		
		// Returns null when the parsed bean is null or empty, which the caller reports as nothing
		// to synchronise.
		return getProducerMsg(mbJsonOdr, sGroupId, sBusiidType);
		
	}
	
	
	/**
	 * 参数检查及核心调用方法
	 * @param inActionId 动作代码
	 * @param inCheckKeyFlag 是否强制校验标志
	 * @param inMapKeyVals 输入参数的map
	 * @return 待发送的消息，无数据需要同步时返回null
	 */
	protected ProducerMsg sendDataInter(long inActionId, boolean inCheckKeyFlag, Map<String, Object> inMapKeyVals, String inLoginAccept) {
		
		// Unlike getBusiData, this loops over every table configured for the action and uses the
		// same inMapKeyVals for each one.
		List<Map<String, Object>> qryResult = new ArrayList<Map<String,Object>>();
		Map<String, Object> outTabSynFlag  = new HashMap<String, Object>();
		//ID_NO  PHONE_NO CONTRACT_NO -- 主要用于设置groupid
		
		//查询：将tableName key的值一次性查出
		Map<String,Object> inMap = new HashMap<String,Object>();
		inMap.put("ACTION_ID", inActionId);
		inMap.put("SYN_FLAG", "Y");
		log.debug("qryTables--inMap="+inMap.toString());
		List<Map<String, String>> lstActTabs = dao.qryTables(inMap);

		if (lstActTabs==null || lstActTabs.isEmpty()) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "74004"),
					"没有相关配置，请检查！ACTION_ID="+inActionId);
		}
		
		
		Map<String, Map<String, String>> tabColsMap = dao.qryColsMap(inMap);
		
		// checkInParams fills outTabSynFlag with a Boolean for each table. A failed check aborts
		// with error 74001 only when inCheckKeyFlag is true; otherwise the tables flagged false
		// are just skipped in the loop.
		boolean checkSucc = comm.checkInParams(inMapKeyVals, lstActTabs , outTabSynFlag);
		if (false==checkSucc && inCheckKeyFlag) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "74001"),
					"Boss数据同步接口入参有误，请检查！incheck=" + inCheckKeyFlag+",inParams=" + inMapKeyVals.toString());
		}
		
		String tableName = "";
		String sUpType = "";
		boolean synFlag;
		
		JdbcConn jdbcConn = new JdbcConn(baseDao.getConnection());
		
		MBean mbJsonOdr;
		try {
		for (Map<String, String> tableMap : lstActTabs) {
			tableName = tableMap.get("TABLE_NAME");
			sUpType = tableMap.get("UPDATE_TYPE");
			//根据参数检查得出的标志判断该表是否同步
			synFlag = (Boolean)outTabSynFlag.get(tableName);
			if (false==synFlag) {
				log.debug("由于表"+tableName+"相关索引没有，判断该表为不同步。");
				
				continue;
			}
			
			// The configuration row itself serves as cfgMap for both the key columns and the query
			// conditions.
			List<String> keys = getUniKeys(tableMap);
			
			List<Map<String, Object>> records = 
					getSynData(inMapKeyVals, keys, tableMap, tabColsMap.get(tableName), jdbcConn);
			
			Map<String, Object> result = null;
			if (records != null && !records.isEmpty()) {
				result = new HashMap<String, Object>();
				result.put("keys", keys);
				result.put("records", records);
				result.put("update_type", sUpType);
				result.put("table_name", tableName);
				qryResult.add(result);
			}
		}
		
		log.debug("qryResult="+qryResult.toString());
			mbJsonOdr = parse.parseJsonOdrByList(qryResult, inCheckKeyFlag);
		} finally {
			jdbcConn.close();
		}
		
		// The grouping ID comes from the input key map after the loop: ID_NO gives type 1,
		// PHONE_NO type 2, CONTRACT_NO type 3, and when none is present both values are "0".
		String sGroupId = "";//groupId
		String sBusiidType = ""; //busiidType
		
		if (inMapKeyVals.get("ID_NO")!=null) {//id_no
			sGroupId = inMapKeyVals.get("ID_NO").toString();
			sBusiidType = "1";
		} else if (inMapKeyVals.get("PHONE_NO")!=null) {//phone_no
			sGroupId = inMapKeyVals.get("PHONE_NO").toString();
			sBusiidType = "2";
		} else if (inMapKeyVals.get("CONTRACT_NO")!=null) {//contract_no
			sGroupId = inMapKeyVals.get("CONTRACT_NO").toString();
			sBusiidType = "3";
		} else {
			sGroupId = "0";
			sBusiidType = "0";
		}
		
		return getProducerMsg(mbJsonOdr, sGroupId, sBusiidType);
		
	}
	
	/**
	 * Returns null for a null or empty bean. Otherwise the address, compression, client, topic and
	 * timeout come from DataBaseConst, the priority is fixed at 100, and the message body is the
	 * bean's string form.
	 */
	private ProducerMsg getProducerMsg(MBean inJsonBean, String inGroupId, String inGrpType) {
		
		if (inJsonBean==null || inJsonBean.isEmpty()) return null;
		
		ProducerMsg producer = new ProducerMsg();
		
		producer.setAddr(DataBaseConst.addr);
		producer.setCompress(DataBaseConst.compress);
		producer.setClient(DataBaseConst.pub_client);
		producer.setTopic(DataBaseConst.data_topic);
		producer.setTimeout(DataBaseConst.time_out);
		
		producer.setGroupId(inGroupId);
		producer.setGrpType(inGrpType);
		producer.setPriori(100);
		producer.setMsg(inJsonBean.toString());

		return producer;
	}
	
	/**
	 * Splits UNIQUE_INDEX on commas, trims each part and skips empty ones; a blank UNIQUE_INDEX
	 * throws error 74003. PARTITION_COL is appended last when it is non-empty, not the literal
	 * NULL, and not already a key. For example, "ID_NO, ACCT_ID" with partition REGION_ID gives
	 * [ID_NO, ACCT_ID, REGION_ID], while partition ID_NO gives [ID_NO, ACCT_ID].
	 */
	private List<String> getUniKeys(Map<String, String> cfgMap) {
		
		List<String> keys = new ArrayList<String>();
		
		String partition = cfgMap.get("PARTITION_COL");
		String uniqueIndex = cfgMap.get("UNIQUE_INDEX");

		if (ValueUtils.isEmpty(uniqueIndex)) {
			throw new BusiException(AcctMgrError.getErrorCode("0000", "74003"),
				"配置表IN_TABLES_DICT中表【"+cfgMap.get("TABLE_NAME")+"】主键字段不能为空值!");
		}
		
		for (String key : uniqueIndex.split(",")) {
			if(!ValueUtils.isEmpty(key))
				keys.add(key.trim());
		}
		
		//PARTITION_COL不空，且不为NULL,且不在主键字段key中，加入到key最后
		if (ValueUtils.isNotEmpty(partition) && !partition.trim().equals("NULL")
				&& -1 == keys.indexOf(partition.trim())) { 
			keys.add(partition.trim());
		}
		
		return keys;
		
	}
	
	/**
	 * For update type D, no query is run: it returns one record holding only the key columns taken
	 * from dataMap, and a key missing from dataMap is stored as null. Any other type builds a
	 * query description and returns the rows from dao.qryByList.
	 */
	private List<Map<String,Object>> getSynData(Map<String , Object> dataMap,
			List<String> keys, Map<String, String> cfgMap, Map<String, String> mapCols, JdbcConn jdbcConn){
		
		List<Map<String, Object>> records = new ArrayList<Map<String,Object>>();
		
		String tableName = cfgMap.get("TABLE_NAME");
		String hisTableName = cfgMap.get("HIS_TABLE_NAME");
		
		Map<String, Object> result = null;
		
		String sUpType = cfgMap.get("UPDATE_TYPE");
		
		//组装删除记录数据集合记录数
		if (sUpType.equals("D")) {
			result = new HashMap<String, Object>();
			
			for (String key : keys) {
				log.debug("----key="+key);
				result.put(key, dataMap.get(key));//将主键字段的值
			}
			records.add(result);//保留删除记录的主键值
			//如果是D，仅仅保留记录主键的值，即可，数据集合有值
		} else {
		//否则根据条件，获取sql 
		//并且全表复制时，是用全量表，而非历史表
			Map<String, Object> tableInfo = new HashMap<String, Object>();
			// The selected fields come from comm.getColumns, using the table's column
			// configuration and the keys.
			tableInfo.put("FIELDS", comm.getColumns(cfgMap, mapCols, keys));
			tableInfo.put("TABLE_OWNER", cfgMap.get("TABLE_OWNER"));//table_owner
			tableInfo.put("QRY_TABLE_NAME", tableName);
			
			// With CONDITION_TYPE "1" the condition is built straight from dataMap and the keys.
			// With "2" the SQL_CONDITION statement is first run on jdbcConn to fetch index rows,
			// and the condition is built from those. For other types, or a blank SQL_CONDITION, no
			// CONDITION entry is set.
			String conType = cfgMap.get("CONDITION_TYPE");
			log.debug("contype="+conType);
			//直接根据inkey  获取sql
			if (conType.equals("1")) {
				
				tableInfo.put("CONDITION", comm.getConditions(cfgMap, dataMap, keys));
				
			} else if(conType.equals("2")) {
				//根据其他表索引值拼接SQL，并访问数据库，获取inkey的值
				String sqlCont = cfgMap.get("SQL_CONDITION");
				if (sqlCont!=null && !sqlCont.equals("")) {
					
					List<Map<String, Object>> recordIndxes = comm.getDataIndexes(sqlCont,dataMap, jdbcConn);
					tableInfo.put("CONDITION", comm.getIndexConditions(cfgMap, recordIndxes, keys));
					
				}
			}
			
			log.debug("--tableInfo="+tableInfo.toString());
			
			records = dao.qryByList(tableInfo);
			log.debug("records="+records.size());
			
		}
		
		return records;
	}
	
	


	public DataSynDAO getDao() {
		return dao;
	}


	public void setDao(DataSynDAO dao) {
		this.dao = dao;
	}


	public DataSynComm getComm() {
		return comm;
	}


	public void setComm(DataSynComm comm) {
		this.comm = comm;
	}


	public DataSynParse getParse() {
		return parse;
	}


	public void setParse(DataSynParse parse) {
		this.parse = parse;
	}


	public MsgMiddle getMiddle() {
		return middle;
	}


	public void setMiddle(MsgMiddle middle) {
		this.middle = middle;
	}


	
}

/*
 * Reads the data sync configuration and the synced data through baseDao. Table settings and column
 * lists are both filtered by ACTION_ID and SYN_FLAG, and qryByList runs the final data query built
 * from them.
 */
package com.ralreno.acctmgr.atom.busi.intface.dao;

import com.ralreno.acctmgr.common.BaseBusi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据同步配置及数据查询。配置表 in_tables_dict 每行为一个动作(ACTION_ID)下一张表的一种
 * 更新类型；in_tabcols_dict 为同步表的字段。
 */
public class DataSynDAO extends BaseBusi {

	/**
	 * 动作下需同步的表配置
	 * @param inMap ACTION_ID、SYN_FLAG
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, String>> qryTables(Map<String, Object> inMap) {
		return baseDao.queryForList("in_tables_dict.qTablesByAction", inMap);
	}

	/**
	 * 动作下需同步的表配置，以大写表名+更新类型为键，如 "T1D"
	 * @param inMap ACTION_ID、SYN_FLAG
	 */
	public Map<String, Map<String, String>> qryTableOptypesMap(Map<String, Object> inMap) {
		Map<String, Map<String, String>> outMap = new HashMap<String, Map<String, String>>();
		for (Map<String, String> tabMap : qryTables(inMap)) {
			// Later rows with the same table and update type overwrite earlier ones. The
			// upper-case key lets lookups ignore case in the configuration.
			outMap.put(tabMap.get("TABLE_NAME").toUpperCase() + tabMap.get("UPDATE_TYPE").toUpperCase(), tabMap);
		}
		return outMap;
	}

	/**
	 * 动作下各同步表的字段，以表名为键，值为字段名集合(字段名->字段名)
	 * @param inMap ACTION_ID、SYN_FLAG
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, String>> qryColsMap(Map<String, Object> inMap) {
		Map<String, Map<String, String>> outMap = new HashMap<String, Map<String, String>>();
		List<Map<String, String>> colList = baseDao.queryForList("in_tabcols_dict.qColsByAction", inMap);
		for (Map<String, String> colMap : colList) {
			// Unlike qryTableOptypesMap, this groups by TABLE_NAME exactly as returned, without
			// upper-casing.
			Map<String, String> cols = outMap.get(colMap.get("TABLE_NAME"));
			if (cols == null) {
				// A LinkedHashMap keeps the columns in query order, and getColumns then uses that
				// order in the select list.
				cols = new LinkedHashMap<String, String>();
				outMap.put(colMap.get("TABLE_NAME"), cols);
			}
			cols.put(colMap.get("COLUMN_NAME"), colMap.get("COLUMN_NAME"));
		}
		return outMap;
	}

	/**
	 * 按条件查询同步表数据
	 * @param tableInfo FIELDS、TABLE_OWNER、QRY_TABLE_NAME，CONDITION为条件列表(各条件之间为或，
	 *        条件内字段之间为且)，没有CONDITION时取全表
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>> qryByList(Map<String, Object> tableInfo) {
		return baseDao.queryForList("in_tables_dict.qSynData", tableInfo);
	}
}

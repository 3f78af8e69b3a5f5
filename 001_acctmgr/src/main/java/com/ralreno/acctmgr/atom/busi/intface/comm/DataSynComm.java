/*
 * Prepares the inputs for a data sync query. checkInParams marks, per table, whether the request
 * holds every value the table needs. getColumns builds the select list. getConditions and
 * getIndexConditions turn key values into condition maps. getDataIndexes runs a configured SQL
 * with named parameters bound from the request. All of these derive their parameter names through
 * getSqlParams and the NAMED pattern.
 */
package com.ralreno.acctmgr.atom.busi.intface.comm;

import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.acctmgr.common.utils.ValueUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数据同步公共处理：入参检查、查询字段及查询条件的组织。
 * 条件为条件列表，每个条件为字段->值，由 DataSynDAO.qryByList 以参数绑定取数。
 */
public class DataSynComm extends BaseBusi {

	/** SQL_CONDITION中的命名参数，如 :ID_NO */
	private static final Pattern NAMED = Pattern.compile("(?<!:):([A-Za-z_][A-Za-z0-9_]*)");

	/**
	 * 检查入参是否含有各表取数所需的值，按表名记录是否同步。
	 * CONDITION_TYPE为2时需SQL_CONDITION中的全部命名参数，为1时需UNIQUE_INDEX中的全部字段，
	 * 其余类型(全表)无需入参。
	 * @return 全部表均满足时为true
	 */
	public boolean checkInParams(Map<String, Object> inMapKeyVals, List<Map<String, String>> lstActTabs,
			Map<String, Object> outTabSynFlag) {
		boolean allSucc = true;
		// Every table is checked and flagged even after one fails, so outTabSynFlag is complete
		// whichever table fails first.
		for (Map<String, String> tabMap : lstActTabs) {
			List<String> needKeys = new ArrayList<String>();
			String conType = tabMap.get("CONDITION_TYPE");
			if ("2".equals(conType)) {
				// Parameter names from SQL_CONDITION are upper-cased, so the request map must use
				// upper-case keys for these tables. UNIQUE_INDEX names below are only trimmed.
				needKeys = getSqlParams(tabMap.get("SQL_CONDITION"));
			} else if ("1".equals(conType) && tabMap.get("UNIQUE_INDEX") != null) {
				for (String key : tabMap.get("UNIQUE_INDEX").split(",")) {
					if (!ValueUtils.isEmpty(key))
						needKeys.add(key.trim());
				}
			}

			boolean synFlag = true;
			for (String key : needKeys) {
				// A key that is present but mapped to null counts as missing.
				if (inMapKeyVals.get(key) == null) {
					log.debug("表" + tabMap.get("TABLE_NAME") + "缺少入参" + key);
					synFlag = false;
					break;
				}
			}
			outTabSynFlag.put(tabMap.get("TABLE_NAME"), synFlag);
			allSucc = allSucc && synFlag;
		}
		return allSucc;
	}

	/**
	 * 查询字段：配置的字段加上未配置的主键字段，无字段配置时取全部字段
	 */
	public String getColumns(Map<String, String> cfgMap, Map<String, String> mapCols, List<String> keys) {
		if (mapCols == null || mapCols.isEmpty()) {
			// With no configured columns the result is "*", and the primary keys are not added.
			return "*";
		}
		List<String> cols = new ArrayList<String>(mapCols.keySet());
		for (String key : keys) {
			// Configured columns keep their map order, and missing keys are appended. For example,
			// columns {A,B} with keys [B,C] give "A,B,C".
			if (!cols.contains(key))
				cols.add(key);
		}
		StringBuilder fields = new StringBuilder();
		for (String col : cols) {
			if (fields.length() > 0)
				fields.append(",");
			fields.append(col);
		}
		return fields.toString();
	}

	/**
	 * 按入参中的主键值组织条件，没有值的主键不作条件；一个主键值都没有时条件为空列表(不取数)
	 */
	public List<Map<String, Object>> getConditions(Map<String, String> cfgMap, Map<String, Object> dataMap,
			List<String> keys) {
		List<Map<String, Object>> conds = new ArrayList<Map<String, Object>>();
		Map<String, Object> cond = keyValues(dataMap, keys);
		if (!cond.isEmpty())
			conds.add(cond);
		return conds;
	}

	/**
	 * 执行SQL_CONDITION，取得索引记录；其中的命名参数(:NAME)取入参中同名的值
	 */
	public List<Map<String, Object>> getDataIndexes(String sqlCont, Map<String, Object> dataMap, JdbcConn jdbcConn) {
		jdbcConn.setSqlBuffer(sqlCont);
		// Each distinct name is bound once, in order of first appearance. An absent value is bound
		// as null, and others as their string form.
		for (String key : getSqlParams(sqlCont)) {
			Object value = dataMap.get(key);
			jdbcConn.addParam(key, value == null ? null : value.toString());
		}
		return jdbcConn.select();
	}

	/**
	 * 每条索引记录的主键值组成一个条件
	 */
	public List<Map<String, Object>> getIndexConditions(Map<String, String> cfgMap,
			List<Map<String, Object>> recordIndxes, List<String> keys) {
		List<Map<String, Object>> conds = new ArrayList<Map<String, Object>>();
		if (recordIndxes == null)
			return conds;
		// Records with no key values produce no condition, so the result can hold fewer conditions
		// than there are records.
		for (Map<String, Object> record : recordIndxes) {
			Map<String, Object> cond = keyValues(record, keys);
			if (!cond.isEmpty())
				conds.add(cond);
		}
		return conds;
	}

	private Map<String, Object> keyValues(Map<String, Object> dataMap, List<String> keys) {
		// LinkedHashMap keeps the fields in the order of keys.
		Map<String, Object> cond = new LinkedHashMap<String, Object>();
		for (String key : keys) {
			if (dataMap.get(key) != null)
				cond.put(key, dataMap.get(key));
		}
		return cond;
	}

	private List<String> getSqlParams(String sql) {
		List<String> names = new ArrayList<String>();
		if (sql == null)
			return names;
		// Quoted literals are blanked first, so ':X' inside a string is not a parameter. For
		// example, "ID_NO = :id_no AND A = ':B' OR C = :ID_NO" gives [ID_NO].
		Matcher m = NAMED.matcher(sql.replaceAll("'[^']*'", "''"));
		while (m.find()) {
			String name = m.group(1).toUpperCase();
			if (!names.contains(name))
				names.add(name);
		}
		return names;
	}
}

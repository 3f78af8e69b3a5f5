/*
 * Caches whole configuration tables in memory. On the first lookup of a registered table, load
 * reads every row and buckets rows by the "#"-joined values of that table's key columns. Later
 * lookups are served from the per-instance map. Tables are loaded once per instance and never
 * reloaded. The lookup method is synchronized, so concurrent first lookups load a table only once.
 */
package com.ralreno.acctmgr.atom.busi.intface.cfgcache;

import com.ralreno.acctmgr.common.BaseBusi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配置表数据暂存：一张配置表在第一次查询时整表读入，按其键字段的值(以#相连)分组，
 * 之后的查询从暂存中取。未登记键字段的表不暂存，返回空列表，由调用方查库。
 */
public class DataBaseCache extends BaseBusi {

	/** 表名 -> 键字段，键值依次以#相连，如 SVC_ID#MAIN_ACTION_ID#SVC_TYPE */
	private static final Map<String, String[]> KEY_COLS = new HashMap<String, String[]>();
	static {
		// Lookups must use these exact upper-case names; any other spelling is treated as
		// unregistered.
		KEY_COLS.put("IN_BSSVC_ATTRGROUP_REL", new String[] { "SVC_ID", "MAIN_ACTION_ID", "SVC_TYPE" });
		KEY_COLS.put("IN_BSDATASOURCE_DICT", new String[] { "DATASOURCE_ID" });
	}

	/**
	 * Table name maps to key string, which maps to matching rows; filled lazily by
	 * getDestTabCfgList.
	 */
	private final Map<String, Map<String, List<Map<String, Object>>>> cache =
			new HashMap<String, Map<String, List<Map<String, Object>>>>();

	/**
	 * 取配置表中键值对应的记录
	 * @param tableName 配置表名(大写)
	 * @param key 键字段值，以#相连
	 * @return 记录列表，没有时为空列表
	 */
	public synchronized List<Map<String, Object>> getDestTabCfgList(String tableName, String key) {
		String[] keyCols = KEY_COLS.get(tableName);
		if (keyCols == null) {
			return new ArrayList<Map<String, Object>>();
		}
		Map<String, List<Map<String, Object>>> tabCache = cache.get(tableName);
		if (tabCache == null) {
			// A table with no rows is still stored as an empty map, so it is not queried again.
			tabCache = load(tableName, keyCols);
			cache.put(tableName, tabCache);
		}
		List<Map<String, Object>> rows = tabCache.get(key);
		// A matching key returns the cached list itself, so a caller that modifies it changes the
		// cache. A miss returns a fresh empty list.
		return rows == null ? new ArrayList<Map<String, Object>>() : rows;
	}

	@SuppressWarnings("unchecked")
	private Map<String, List<Map<String, Object>>> load(String tableName, String[] keyCols) {
		Map<String, List<Map<String, Object>>> tabCache = new HashMap<String, List<Map<String, Object>>>();
		// The statement id comes from the lower-cased table name, for example
		// "in_bsdatasource_dict.qAllCfg".
		List<Map<String, Object>> rows = baseDao.queryForList(tableName.toLowerCase() + ".qAllCfg");
		for (Map<String, Object> row : rows) {
			StringBuilder key = new StringBuilder();
			for (int i = 0; i < keyCols.length; i++) {
				if (i > 0)
					key.append("#");
				// A null column value is appended as "null". For example, SVC_ID 10,
				// MAIN_ACTION_ID null and SVC_TYPE A give "10#null#A".
				key.append(row.get(keyCols[i]));
			}
			List<Map<String, Object>> keyRows = tabCache.get(key.toString());
			if (keyRows == null) {
				keyRows = new ArrayList<Map<String, Object>>();
				tabCache.put(key.toString(), keyRows);
			}
			keyRows.add(row);
		}
		log.info("cache " + tableName + ": " + rows.size() + " rows");
		return tabCache;
	}
}

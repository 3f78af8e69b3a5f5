/*
 * Checks that SqlDeal reads data source 9101 through its DataBaseCache. The first read fills the
 * cache, and later reads on the same cache ignore the table. Only a new cache sees the row's
 * deletion.
 */
package com.ralreno.acctmgr.atom.busi.intface.sqldeal;

import static org.junit.Assert.assertEquals;

import com.ralreno.acctmgr.TestDb;
import com.ralreno.acctmgr.atom.busi.intface.cfgcache.DataBaseCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SqlDealTest {

    @Test
    public void dataSourceConfigIsReadOnceIntoTheCache() throws Exception {
        TestDb.exec("DELETE FROM in_bsdatasource_dict WHERE datasource_id = 9101",
                "INSERT INTO in_bsdatasource_dict VALUES (9101, 1, 'fixedX')");
        SqlDeal sqlDeal = new SqlDeal();
        sqlDeal.setDataBaseCache(new DataBaseCache());
        Map<String, Object> data = new HashMap<String, Object>();
        Map<String, Object> sqlMap = new HashMap<String, Object>();
        // The first read loads the fixedX row from in_bsdatasource_dict into the cache.
        assertEquals("fixedX", sqlDeal.getDataValueBySourceId(data, "9101", sqlMap));

        TestDb.exec("DELETE FROM in_bsdatasource_dict WHERE datasource_id = 9101");
        // The row is gone from the table, but the same cache still answers fixedX.
        assertEquals("fixedX", sqlDeal.getDataValueBySourceId(data, "9101", sqlMap));
        sqlDeal.setDataBaseCache(new DataBaseCache());
        // A new cache reads the table again and, finding no source, answers the four-letter string
        // "NULL", not a Java null.
        assertEquals("NULL", sqlDeal.getDataValueBySourceId(data, "9101", sqlMap));
    }
}

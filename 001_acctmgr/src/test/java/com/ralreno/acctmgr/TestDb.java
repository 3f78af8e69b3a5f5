package com.ralreno.acctmgr;

import com.ralreno.jcf.dao.BaseDao;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Loads test rows into the in-memory database through the program's own DAO connection.
 */
public final class TestDb {
    private TestDb() {
    }

    public static void exec(String... sqls) throws Exception {
        Connection conn = new BaseDao().getConnection();
        try {
            Statement st = conn.createStatement();
            for (String sql : sqls) {
                st.execute(sql);
            }
            st.close();
        } finally {
            conn.close();
        }
    }
}

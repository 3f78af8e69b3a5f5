/* Stand-in for the maker's JDBC helper: runs a query with the added parameters; rows as maps keyed by upper-case column. */
package com.ralreno.jcf.ijdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SqlFind extends SqlBasic {
    private boolean listElementAsMap;

    public void setListElementAsMap(boolean listElementAsMap) {
        this.listElementAsMap = listElementAsMap;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List findList(Connection conn, String sql) throws SQLException {
        PreparedStatement ps = prepare(conn, sql);
        try {
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            List rows = new ArrayList();
            while (rs.next()) {
                if (listElementAsMap) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        row.put(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
                    }
                    rows.add(row);
                } else {
                    rows.add(rs.getObject(1));
                }
            }
            return rows;
        } finally {
            ps.close();
        }
    }
}

/* Stand-in for the maker's JDBC helper: runs an insert, update or delete with the added parameters. */
package com.ralreno.jcf.ijdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class SqlChange extends SqlBasic {
    public int execute(Connection conn, String sql) throws SQLException {
        PreparedStatement ps = prepare(conn, sql);
        try {
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}

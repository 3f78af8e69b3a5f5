/*
 * Stand-in for the maker's JDBC helper: a statement's parameters. Named placeholders ":NAME" in the
 * text are bound by name; "?" placeholders by the order the parameters were added.
 */
package com.ralreno.jcf.ijdbc;

import com.ralreno.jcf.ijdbc.sql.SqlParameter;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SqlBasic {
    private static final Pattern NAMED = Pattern.compile("(?<!:):([A-Za-z_][A-Za-z0-9_]*)");
    protected final List<SqlParameter> params = new ArrayList<SqlParameter>();

    public void addParam(SqlParameter param) {
        params.add(param);
    }

    public void reset() {
        params.clear();
    }

    protected PreparedStatement prepare(Connection conn, String sql) throws SQLException {
        List<SqlParameter> order = new ArrayList<SqlParameter>();
        Matcher m = NAMED.matcher(sql);
        StringBuffer text = new StringBuffer();
        while (m.find()) {
            SqlParameter found = null;
            for (SqlParameter p : params) {
                if (p.getName().equalsIgnoreCase(m.group(1))) {
                    found = p;
                }
            }
            if (found == null) {
                continue;
            }
            order.add(found);
            m.appendReplacement(text, "?");
        }
        m.appendTail(text);
        if (order.isEmpty()) {
            order = params;
        }
        PreparedStatement ps = conn.prepareStatement(text.toString());
        for (int i = 0; i < order.size(); i++) {
            ps.setObject(i + 1, order.get(i).getValue());
        }
        return ps;
    }
}

/* Stand-in for the maker's JDBC helper: one named statement parameter with its type code and value. */
package com.ralreno.jcf.ijdbc.sql;

public class SqlParameter {
    private final String name;
    private final int type;
    private final Object value;

    public SqlParameter(String name, int type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}

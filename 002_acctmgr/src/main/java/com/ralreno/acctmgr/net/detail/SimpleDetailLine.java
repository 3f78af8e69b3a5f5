/*
 * Keeps the given column array by reference and returns it as is, with no copy made.
 */
package com.ralreno.acctmgr.net.detail;

/**
 * 按字段数组保存的详单记录
 */
public class SimpleDetailLine implements DetailLine {

    private String[] columns;

    public SimpleDetailLine(String[] columns) {
        this.columns = columns;
    }

    @Override
    public String[] getColumns() {
        return columns;
    }
}

package com.ralreno.acctmgr.net.detail;

/**
 * 一条详单记录
 */
public interface DetailLine {

    /**
     * 记录的各个字段, 按报文中"|"分隔的顺序
     */
    String[] getColumns();

}

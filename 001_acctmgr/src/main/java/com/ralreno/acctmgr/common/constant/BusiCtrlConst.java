package com.ralreno.acctmgr.common.constant;

/**
 * 省份，操作类型控制常量类
 */
public class BusiCtrlConst {
    // 控制取日志表功能
    public static final int QUERY_LOG_SAVE_CTRL_NO = 13002;
    // 控制级别:省份
    public static final int QUERY_LOG_SAVE_PROV_ID = 2200;
}

/*
 * Declares save operations for pre-order, order-check, daily-business and report records, each
 * taking request fields as maps.
 */
package com.ralreno.acctmgr.atom.busi.pay.inter;

import java.util.Map;

/**
 * 说明:建立预下单关系表接口
 */
public interface IPreOrder {

    /** 保存预下单记录  */
    boolean sendData(Map<String, Object> inMap);
    /**  保存核查订单信息 */
    boolean sendData2(Map<String, Object> inMap);
    /** 保存掌厅预下单信息  */
    boolean pSendBusiDaily(Map<String, Object> inMap);
    /** 保存报表接口信息 */
    boolean sendReportData(Map<String, Object> asss, Map<String, Object> bsss);
    
	/**
	 * Unlike sendReportData, this variant returns nothing, so callers get no success flag.
	 */
	void sendReportDataList(Map<String, Object> asss, Map<String, Object> bsss);
	
	//应急管理模块，公告内容信息转存
	boolean sendOprCntt(Map<String, Object> inMap);

}

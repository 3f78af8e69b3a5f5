/*
 * Contract for order operations on user status and arrears status, each returning boolean.
 */
package com.ralreno.acctmgr.atom.busi.intface;

import java.util.Map;

/**
 * 发送订单接口 ISvcOrder
 * 
 * 
 */
public interface ISvcOrder {

	boolean opUserStatuInter(Map<String, Object> inParam);

	boolean opArearStatuInter(Map<String, Object> inParam);
}
